/*
 * Builds RescanStarter objects for Dagger: get() takes one Context and one LocalStorage from the
 * stored providers and passes them to the constructor, so each call makes a new instance. create()
 * wraps the providers, and newInstance() lets callers build one directly.
 */
package com.velverex.data.worker;

import android.content.Context;

import com.norravex.common.data.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RescanStarter_Factory implements Factory<RescanStarter> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public RescanStarter_Factory(Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public RescanStarter get() {
    // The providers are read when get() is called, not when the factory is built, so each call
    // uses whatever they return at that moment.
    return newInstance(contextProvider.get(), localStorageProvider.get());
  }

  public static RescanStarter_Factory create(Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new RescanStarter_Factory(contextProvider, localStorageProvider);
  }

  public static RescanStarter newInstance(Context context, LocalStorage localStorage) {
    return new RescanStarter(context, localStorage);
  }
}
