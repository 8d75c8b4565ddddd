/*
 * Sealed serializable root, so request subclasses must share this package and module.
 */
package com.norravex.common.data.soap.model.request.account

import kotlinx.serialization.Serializable

@Serializable
sealed class SoapRequest
