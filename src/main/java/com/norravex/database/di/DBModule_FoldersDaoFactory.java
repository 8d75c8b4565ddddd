/*
 * Supplies a FoldersDao for Dagger. get() reads the AppDatabase from the held provider and hands
 * it to the static foldersDao, which forwards to DBModule.foldersDao.
 */
package com.norravex.database.di;

import com.norravex.backup.db.dao.FoldersDao;
import com.norravex.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBModule_FoldersDaoFactory implements Factory<FoldersDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DBModule_FoldersDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FoldersDao get() {
    return foldersDao(appDatabaseProvider.get());
  }

  public static DBModule_FoldersDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DBModule_FoldersDaoFactory(appDatabaseProvider);
  }

  public static FoldersDao foldersDao(AppDatabase appDatabase) {
    // In the component this call runs through a DoubleCheck wrapper, so one FoldersDao is reused.
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DBModule.foldersDao(appDatabase));
  }
}
