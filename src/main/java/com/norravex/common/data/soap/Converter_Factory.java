/*
 * Builds a Converter around an xmlutil XML format object, taking it from the provider each time
 * get() runs; newInstance accepts an existing XML object directly.
 */
package com.norravex.common.data.soap;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.adaptivity.xmlutil.serialization.XML;

public final class Converter_Factory implements Factory<Converter> {
  private final Provider<XML> xmlProvider;

  public Converter_Factory(Provider<XML> xmlProvider) {
    this.xmlProvider = xmlProvider;
  }

  @Override
  public Converter get() {
    return newInstance(xmlProvider.get());
  }

  public static Converter_Factory create(Provider<XML> xmlProvider) {
    return new Converter_Factory(xmlProvider);
  }

  public static Converter newInstance(XML xml) {
    return new Converter(xml);
  }
}
