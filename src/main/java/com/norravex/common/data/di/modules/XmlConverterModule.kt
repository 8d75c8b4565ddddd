/*
 * Supplies the XML serializer and the Retrofit converter factory built from it, each once per
 * CoreScope component; NetworkModule takes the factory through the XmlConverter qualifier.
 */
package com.norravex.common.data.di.modules

import com.norravex.common.data.di.XmlConverter
import com.norravex.common.scope.CoreScope
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import dagger.Module
import dagger.Provides

import nl.adaptivity.xmlutil.ExperimentalXmlUtilApi
import nl.adaptivity.xmlutil.XmlDeclMode
import nl.adaptivity.xmlutil.serialization.XML

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Converter

@Module
object XmlConverterModule {

  private const val CONTENT_TYPE = "text/xml;charset=utf-8"

  @OptIn(ExperimentalXmlUtilApi::class)
  @CoreScope
  @XmlConverter
  @Provides
  @JvmStatic
  fun provideXmlConverterFactory(xml: XML): Converter.Factory {
    // Request bodies are sent as text/xml with the UTF-8 charset.
    return xml.asConverterFactory(CONTENT_TYPE.toMediaType())
  }

  @OptIn(ExperimentalXmlUtilApi::class)
  @CoreScope
  @Provides
  @JvmStatic
  fun provideXML(): XML {
    return XML {
      // Charset mode writes an XML declaration that includes the encoding.
      xmlDeclMode = XmlDeclMode.Charset
      autoPolymorphic = true
    }
  }
}
