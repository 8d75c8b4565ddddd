/*
 * Supplies a RescanDao for Dagger. get() reads an AppDatabase from the held provider and passes it
 * to the static rescanDao, which forwards to DBModule.Companion.rescanDao.
 */
package com.norravex.database.di;

import com.norravex.database.AppDatabase;
import com.velverex.db.dao.RescanDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBModule_Companion_RescanDaoFactory implements Factory<RescanDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DBModule_Companion_RescanDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RescanDao get() {
    return rescanDao(appDatabaseProvider.get());
  }

  public static DBModule_Companion_RescanDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DBModule_Companion_RescanDaoFactory(appDatabaseProvider);
  }

  public static RescanDao rescanDao(AppDatabase appDatabase) {
    // No result is stored, so every call reaches the module again. A null RescanDao becomes a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(DBModule.Companion.rescanDao(appDatabase));
  }
}
