/*
 * Supplies a SettingsDao for Dagger. get() pulls the AppDatabase from the held provider and passes
 * it to the static settingsDao, which delegates to DBModule.settingsDao.
 */
package com.norravex.database.di;

import com.norravex.database.AppDatabase;
import com.velverex.db.dao.SettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBModule_SettingsDaoFactory implements Factory<SettingsDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DBModule_SettingsDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SettingsDao get() {
    return settingsDao(appDatabaseProvider.get());
  }

  public static DBModule_SettingsDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DBModule_SettingsDaoFactory(appDatabaseProvider);
  }

  public static SettingsDao settingsDao(AppDatabase appDatabase) {
    // The component caches this DAO through DoubleCheck and maps it under SettingsDao.class. A
    // null module result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DBModule.settingsDao(appDatabase));
  }
}
