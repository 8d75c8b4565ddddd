/*
 * Supplies a FilesDao for Dagger. get() takes the AppDatabase from the held provider and passes it
 * to the static filesDao, which delegates to DBModule.filesDao.
 */
package com.norravex.database.di;

import com.norravex.backup.db.dao.FilesDao;
import com.norravex.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBModule_FilesDaoFactory implements Factory<FilesDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DBModule_FilesDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FilesDao get() {
    return filesDao(appDatabaseProvider.get());
  }

  public static DBModule_FilesDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DBModule_FilesDaoFactory(appDatabaseProvider);
  }

  public static FilesDao filesDao(AppDatabase appDatabase) {
    // The component wraps this factory in DoubleCheck and shares its AppDatabase provider. A null
    // DAO throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DBModule.filesDao(appDatabase));
  }
}
