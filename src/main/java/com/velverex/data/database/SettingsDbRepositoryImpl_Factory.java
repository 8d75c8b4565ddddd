/*
 * Creates SettingsDbRepositoryImpl objects for Dagger around a DaoFactoryProvider read from the
 * stored Provider when get() runs. No instance is kept, so each get() returns a fresh repository,
 * and newInstance lets a caller that already holds a DaoFactoryProvider skip the Provider.
 */
package com.velverex.data.database;

import com.norravex.common.scope.db.DaoFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsDbRepositoryImpl_Factory implements Factory<SettingsDbRepositoryImpl> {
  private final Provider<DaoFactoryProvider> daoFactoryProvider;

  public SettingsDbRepositoryImpl_Factory(Provider<DaoFactoryProvider> daoFactoryProvider) {
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public SettingsDbRepositoryImpl get() {
    return newInstance(daoFactoryProvider.get());
  }

  public static SettingsDbRepositoryImpl_Factory create(
      Provider<DaoFactoryProvider> daoFactoryProvider) {
    return new SettingsDbRepositoryImpl_Factory(daoFactoryProvider);
  }

  public static SettingsDbRepositoryImpl newInstance(DaoFactoryProvider daoFactoryProvider) {
    return new SettingsDbRepositoryImpl(daoFactoryProvider);
  }
}
