/*
 * Supplies a FilesDao for Dagger. get() reads an AppDatabase from the held provider and passes it
 * to the static filesDao, which delegates to DBModule.Companion.filesDao.
 */
package com.norravex.database.di;

import com.norravex.backup.db.dao.FilesDao;
import com.norravex.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBModule_Companion_FilesDaoFactory implements Factory<FilesDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DBModule_Companion_FilesDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FilesDao get() {
    return filesDao(appDatabaseProvider.get());
  }

  public static DBModule_Companion_FilesDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DBModule_Companion_FilesDaoFactory(appDatabaseProvider);
  }

  public static FilesDao filesDao(AppDatabase appDatabase) {
    // Each call asks DBModule.Companion again, because nothing is cached here; any reuse must come
    // from a provider wrapping this factory. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DBModule.Companion.filesDao(appDatabase));
  }
}
