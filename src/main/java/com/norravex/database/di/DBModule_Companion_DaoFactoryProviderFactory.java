/*
 * Supplies a DaoFactoryProvider for Dagger. get() fetches a map from DAO interface class to DAO
 * provider and hands it to DBModule.Companion.daoFactoryProvider through the static
 * daoFactoryProvider method.
 */
package com.norravex.database.di;

import com.norravex.common.scope.db.DaoFactoryProvider;
import com.norravex.common.scope.db.DatabaseDaoMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class DBModule_Companion_DaoFactoryProviderFactory implements Factory<DaoFactoryProvider> {
  /**
   * The map holds providers rather than DAO objects, so the receiving code decides when each DAO
   * is actually obtained.
   */
  private final Provider<Map<Class<? extends DatabaseDaoMarker>, javax.inject.Provider<DatabaseDaoMarker>>> daoInstancesByKeyProvider;

  public DBModule_Companion_DaoFactoryProviderFactory(Provider<Map<Class<? extends DatabaseDaoMarker>, javax.inject.Provider<DatabaseDaoMarker>>> daoInstancesByKeyProvider) {
    this.daoInstancesByKeyProvider = daoInstancesByKeyProvider;
  }

  @Override
  public DaoFactoryProvider get() {
    return daoFactoryProvider(daoInstancesByKeyProvider.get());
  }

  public static DBModule_Companion_DaoFactoryProviderFactory create(
      Provider<Map<Class<? extends DatabaseDaoMarker>, javax.inject.Provider<DatabaseDaoMarker>>> daoInstancesByKeyProvider) {
    return new DBModule_Companion_DaoFactoryProviderFactory(daoInstancesByKeyProvider);
  }

  public static DaoFactoryProvider daoFactoryProvider(
      Map<Class<? extends DatabaseDaoMarker>, javax.inject.Provider<DatabaseDaoMarker>> daoInstancesByKey) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(DBModule.Companion.daoFactoryProvider(daoInstancesByKey));
  }
}
