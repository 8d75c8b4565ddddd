/*
 * Supplies an ImageDao for Dagger. get() takes the AppDatabase from the held provider and passes
 * it to the static imageDao, which delegates to DBModule.imageDao.
 */
package com.norravex.database.di;

import com.norravex.backup.db.dao.ImageDao;
import com.norravex.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBModule_ImageDaoFactory implements Factory<ImageDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DBModule_ImageDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ImageDao get() {
    return imageDao(appDatabaseProvider.get());
  }

  public static DBModule_ImageDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DBModule_ImageDaoFactory(appDatabaseProvider);
  }

  public static ImageDao imageDao(AppDatabase appDatabase) {
    // The component caches this result with DoubleCheck and registers it under ImageDao.class. A
    // null DAO throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DBModule.imageDao(appDatabase));
  }
}
