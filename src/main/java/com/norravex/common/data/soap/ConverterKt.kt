/*
 * Turns a payload into a SOAP HTTP request body. It wraps the payload in an envelope, encodes it
 * with the shared XML serializer and marks the body as UTF-8 text/xml.
 */
package com.norravex.common.data.soap

import kotlinx.serialization.KSerializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun <T> T.toSoapRequestBody(converter: Converter, serializer: KSerializer<Envelope<T>>): RequestBody {
    return converter.xml.encodeToString(serializer, Envelope(this))
        .toRequestBody(Converter.CONTENT_TYPE.toMediaType())
}

/**
 * Works like toSoapRequestBody but wraps the payload in EnvelopeEnv, so the serializer must be
 * built for that envelope type.
 */
fun <T> T.toSoapRequestBodyEnv(converter: Converter, serializer: KSerializer<EnvelopeEnv<T>>): RequestBody {
    return converter.xml.encodeToString(serializer, EnvelopeEnv(this))
        .toRequestBody(Converter.CONTENT_TYPE.toMediaType())
}
