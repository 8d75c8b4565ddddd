/*
 * Creates UserSessionImpl objects backed by a LocalStorage taken from the injected provider.
 * create() only stores the provider, so no storage is resolved until get() is called, and each
 * call builds a new session object around whatever LocalStorage the provider returns.
 */
package com.norravex.common.data.session;

import com.norravex.common.data.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserSessionImpl_Factory implements Factory<UserSessionImpl> {
  private final Provider<LocalStorage> localStorageProvider;

  public UserSessionImpl_Factory(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public UserSessionImpl get() {
    return newInstance(localStorageProvider.get());
  }

  public static UserSessionImpl_Factory create(Provider<LocalStorage> localStorageProvider) {
    return new UserSessionImpl_Factory(localStorageProvider);
  }

  public static UserSessionImpl newInstance(LocalStorage localStorage) {
    return new UserSessionImpl(localStorage);
  }
}
