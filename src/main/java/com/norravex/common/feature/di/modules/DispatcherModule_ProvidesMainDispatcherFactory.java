/*
 * Supplies Dispatchers.Main through DispatcherModule.providesMainDispatcher and rejects a null
 * result with an exception. Because the factory holds nothing, create() reuses a single instance
 * from a lazily loaded holder class instead of building a new one on each call.
 */
package com.norravex.common.feature.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispatcherModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static DispatcherModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.providesMainDispatcher());
  }

  private static final class InstanceHolder {
    static final DispatcherModule_ProvidesMainDispatcherFactory INSTANCE = new DispatcherModule_ProvidesMainDispatcherFactory();
  }
}
