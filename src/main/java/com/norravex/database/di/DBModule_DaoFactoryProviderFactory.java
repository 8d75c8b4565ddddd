/*
 * Supplies the DaoFactoryProvider used by DaggerDBComponentImpl. get() fetches the
 * class-to-provider map of DAOs and passes it to DBModule.daoFactoryProvider via the static
 * daoFactoryProvider method.
 */
package com.norravex.database.di;

import com.norravex.common.scope.db.DaoFactoryProvider;
import com.norravex.common.scope.db.DatabaseDaoMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class DBModule_DaoFactoryProviderFactory implements Factory<DaoFactoryProvider> {
  /**
   * In the component this is the MapProviderFactory built there, whose map values are the
   * DoubleCheck-wrapped DAO providers.
   */
  private final Provider<Map<Class<? extends DatabaseDaoMarker>, javax.inject.Provider<DatabaseDaoMarker>>> daoInstancesByKeyProvider;

  public DBModule_DaoFactoryProviderFactory(Provider<Map<Class<? extends DatabaseDaoMarker>, javax.inject.Provider<DatabaseDaoMarker>>> daoInstancesByKeyProvider) {
    this.daoInstancesByKeyProvider = daoInstancesByKeyProvider;
  }

  @Override
  public DaoFactoryProvider get() {
    return daoFactoryProvider(daoInstancesByKeyProvider.get());
  }

  public static DBModule_DaoFactoryProviderFactory create(
      Provider<Map<Class<? extends DatabaseDaoMarker>, javax.inject.Provider<DatabaseDaoMarker>>> daoInstancesByKeyProvider) {
    return new DBModule_DaoFactoryProviderFactory(daoInstancesByKeyProvider);
  }

  public static DaoFactoryProvider daoFactoryProvider(
      Map<Class<? extends DatabaseDaoMarker>, javax.inject.Provider<DatabaseDaoMarker>> daoInstancesByKey) {
    // The component wraps this factory in DoubleCheck, so the module result is reused after the
    // first successful call. A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DBModule.daoFactoryProvider(daoInstancesByKey));
  }
}
