/*
 * Builds DbRepositoryImpl objects for dependency injection. Each get() call asks both stored
 * providers for a value and passes the results to newInstance, which calls the constructor. create
 * only wraps the providers and resolves neither, so nothing is built until get() runs.
 */
package com.norravex.backup.data.db;

import android.content.Context;

import com.norravex.common.scope.db.DaoFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DbRepositoryImpl_Factory implements Factory<DbRepositoryImpl> {
  private final Provider<DaoFactoryProvider> daoFactoryProvider;

  private final Provider<Context> contextProvider;

  public DbRepositoryImpl_Factory(Provider<DaoFactoryProvider> daoFactoryProvider,
      Provider<Context> contextProvider) {
    this.daoFactoryProvider = daoFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DbRepositoryImpl get() {
    // The providers are queried in constructor order: the DAO factory first, then the context.
    return newInstance(daoFactoryProvider.get(), contextProvider.get());
  }

  public static DbRepositoryImpl_Factory create(Provider<DaoFactoryProvider> daoFactoryProvider,
      Provider<Context> contextProvider) {
    return new DbRepositoryImpl_Factory(daoFactoryProvider, contextProvider);
  }

  public static DbRepositoryImpl newInstance(DaoFactoryProvider daoFactoryProvider,
      Context context) {
    return new DbRepositoryImpl(daoFactoryProvider, context);
  }
}
