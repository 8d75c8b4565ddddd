/*
 * Supplies the XML serializer from XmlConverterModule.provideXML; having no dependencies, the
 * factory is exposed as one shared stateless instance.
 */
package com.norravex.common.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.adaptivity.xmlutil.serialization.XML;

public final class XmlConverterModule_ProvideXMLFactory implements Factory<XML> {
  @Override
  public XML get() {
    return provideXML();
  }

  public static XmlConverterModule_ProvideXMLFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static XML provideXML() {
    return Preconditions.checkNotNullFromProvides(XmlConverterModule.provideXML());
  }

  /**
   * The nested holder defers creating that instance until create() first touches it, and JVM class
   * initialization makes the creation thread-safe.
   */
  private static final class InstanceHolder {
    static final XmlConverterModule_ProvideXMLFactory INSTANCE = new XmlConverterModule_ProvideXMLFactory();
  }
}
