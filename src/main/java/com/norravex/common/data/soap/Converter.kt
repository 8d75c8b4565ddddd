/*
 * Shares one XML serializer and the SOAP content type with the request body builders.
 */
package com.norravex.common.data.soap

import com.norravex.common.scope.CoreScope
import javax.inject.Inject
import nl.adaptivity.xmlutil.serialization.XML

@CoreScope
class Converter @Inject constructor(
    val xml: XML
) {
    companion object {
        const val CONTENT_TYPE = "text/xml;charset=utf-8"
    }
}
