/*
 * Supplies a SettingsDao for Dagger. get() pulls an AppDatabase from the held provider and passes
 * it to the static settingsDao, which delegates to DBModule.Companion.settingsDao.
 */
package com.norravex.database.di;

import com.norravex.database.AppDatabase;
import com.velverex.db.dao.SettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBModule_Companion_SettingsDaoFactory implements Factory<SettingsDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DBModule_Companion_SettingsDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SettingsDao get() {
    return settingsDao(appDatabaseProvider.get());
  }

  public static DBModule_Companion_SettingsDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DBModule_Companion_SettingsDaoFactory(appDatabaseProvider);
  }

  public static SettingsDao settingsDao(AppDatabase appDatabase) {
    // Each invocation calls the module afresh, because caching is left to any wrapping provider. A
    // null SettingsDao fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DBModule.Companion.settingsDao(appDatabase));
  }
}
