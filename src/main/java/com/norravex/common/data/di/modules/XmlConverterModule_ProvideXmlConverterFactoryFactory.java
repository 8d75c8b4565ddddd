/*
 * Wraps the XML serializer into a Retrofit Converter.Factory by resolving the XML provider and
 * passing it to XmlConverterModule.provideXmlConverterFactory. The result has the type the
 * mobile-backend Retrofit factory takes.
 */
package com.norravex.common.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.adaptivity.xmlutil.serialization.XML;

import retrofit2.Converter;

public final class XmlConverterModule_ProvideXmlConverterFactoryFactory implements Factory<Converter.Factory> {
  private final Provider<XML> xmlProvider;

  public XmlConverterModule_ProvideXmlConverterFactoryFactory(Provider<XML> xmlProvider) {
    this.xmlProvider = xmlProvider;
  }

  @Override
  public Converter.Factory get() {
    // The XML instance is resolved per call; sharing it relies on the provider passed in.
    return provideXmlConverterFactory(xmlProvider.get());
  }

  public static XmlConverterModule_ProvideXmlConverterFactoryFactory create(
      Provider<XML> xmlProvider) {
    return new XmlConverterModule_ProvideXmlConverterFactoryFactory(xmlProvider);
  }

  public static Converter.Factory provideXmlConverterFactory(XML xml) {
    // A null converter factory from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(XmlConverterModule.provideXmlConverterFactory(xml));
  }
}
