/*
 * Supplies ProdEnvironment objects to Dagger; the factory itself is one shared instance handed out
 * by create(), while each get() call builds a new ProdEnvironment.
 */
package com.norravex.common.data.environment;

import dagger.internal.Factory;

public final class ProdEnvironment_Factory implements Factory<ProdEnvironment> {
  @Override
  public ProdEnvironment get() {
    return newInstance();
  }

  public static ProdEnvironment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProdEnvironment newInstance() {
    return new ProdEnvironment();
  }

  /**
   * The nested holder delays building the shared factory until create() first reads INSTANCE,
   * relying on Java's class-initialization guarantee for one-time, thread-safe setup.
   */
  private static final class InstanceHolder {
    static final ProdEnvironment_Factory INSTANCE = new ProdEnvironment_Factory();
  }
}
