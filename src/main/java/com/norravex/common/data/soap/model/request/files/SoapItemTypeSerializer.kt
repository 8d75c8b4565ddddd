/*
 * Binds DataItemType to the shared enum serializer, with Unknown as its default.
 */
package com.norravex.common.data.soap.model.request.files

import com.norravex.common.data.soap.EnumSerializer

object SoapItemTypeSerializer : EnumSerializer<DataItemType>(DataItemType::class, DataItemType.Unknown)
