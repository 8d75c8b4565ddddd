package com.norravex.common.data.soap

import kotlinx.serialization.KSerializer
import okhttp3.RequestBody

/**
 * The plain-function form of T.toSoapRequestBody, for callers that pass the payload as data.
 */
fun <T> toSoapRequestBody(data: T, converter: Converter, serializer: KSerializer<Envelope<T>>): RequestBody =
    data.toSoapRequestBody(converter, serializer)
