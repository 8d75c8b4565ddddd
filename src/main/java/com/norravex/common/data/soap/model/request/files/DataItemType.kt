/*
 * Kinds of stored item; Unknown is passed to SoapItemTypeSerializer as its default.
 */
package com.norravex.common.data.soap.model.request.files

import kotlinx.serialization.Serializable

@Serializable(SoapItemTypeSerializer::class)
enum class DataItemType {
    Folder,
    File,
    Unknown
}
