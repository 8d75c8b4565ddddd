/*
 * Supplies a RescanDao for Dagger. get() obtains the AppDatabase from the held provider and passes
 * it to the static rescanDao, which forwards to DBModule.rescanDao.
 */
package com.norravex.database.di;

import com.norravex.database.AppDatabase;
import com.velverex.db.dao.RescanDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBModule_RescanDaoFactory implements Factory<RescanDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DBModule_RescanDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RescanDao get() {
    return rescanDao(appDatabaseProvider.get());
  }

  public static DBModule_RescanDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DBModule_RescanDaoFactory(appDatabaseProvider);
  }

  public static RescanDao rescanDao(AppDatabase appDatabase) {
    // The component wraps this factory in DoubleCheck and keys it by RescanDao.class in the DAO
    // map. A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DBModule.rescanDao(appDatabase));
  }
}
