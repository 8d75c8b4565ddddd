/*
 * Supplies an ImageDao for Dagger. get() obtains an AppDatabase from the held provider and passes
 * it to the static imageDao, which delegates to DBModule.Companion.imageDao.
 */
package com.norravex.database.di;

import com.norravex.backup.db.dao.ImageDao;
import com.norravex.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBModule_Companion_ImageDaoFactory implements Factory<ImageDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DBModule_Companion_ImageDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ImageDao get() {
    return imageDao(appDatabaseProvider.get());
  }

  public static DBModule_Companion_ImageDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DBModule_Companion_ImageDaoFactory(appDatabaseProvider);
  }

  public static ImageDao imageDao(AppDatabase appDatabase) {
    // Rejects a null DAO from DBModule.Companion with NullPointerException. The AppDatabase
    // argument is requested from its provider on every get().
    return Preconditions.checkNotNullFromProvides(DBModule.Companion.imageDao(appDatabase));
  }
}
