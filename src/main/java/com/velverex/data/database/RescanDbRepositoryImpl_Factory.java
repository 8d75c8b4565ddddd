/*
 * Creates RescanDbRepositoryImpl objects for Dagger around a DaoFactoryProvider that is read from
 * the stored Provider each time get() runs. Nothing is cached, so each call yields a new
 * repository; DaggerRescanComponent shares one only by wrapping this factory in DoubleCheck.
 */
package com.velverex.data.database;

import com.norravex.common.scope.db.DaoFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RescanDbRepositoryImpl_Factory implements Factory<RescanDbRepositoryImpl> {
  private final Provider<DaoFactoryProvider> daoFactoryProvider;

  public RescanDbRepositoryImpl_Factory(Provider<DaoFactoryProvider> daoFactoryProvider) {
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public RescanDbRepositoryImpl get() {
    return newInstance(daoFactoryProvider.get());
  }

  public static RescanDbRepositoryImpl_Factory create(
      Provider<DaoFactoryProvider> daoFactoryProvider) {
    return new RescanDbRepositoryImpl_Factory(daoFactoryProvider);
  }

  public static RescanDbRepositoryImpl newInstance(DaoFactoryProvider daoFactoryProvider) {
    return new RescanDbRepositoryImpl(daoFactoryProvider);
  }
}
