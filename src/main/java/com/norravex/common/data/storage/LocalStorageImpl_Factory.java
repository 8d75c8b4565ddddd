/*
 * Creates LocalStorageImpl objects over Android SharedPreferences supplied by the provider.
 * create() holds the provider only, and each get() resolves the preferences and wraps them in a
 * new LocalStorageImpl.
 */
package com.norravex.common.data.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalStorageImpl_Factory implements Factory<LocalStorageImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalStorageImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalStorageImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LocalStorageImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalStorageImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * Direct construction path used by get(), also usable where the SharedPreferences are already in
   * hand.
   */
  public static LocalStorageImpl newInstance(SharedPreferences sharedPreferences) {
    return new LocalStorageImpl(sharedPreferences);
  }
}
