/*
 * Supplies a FoldersDao for Dagger. get() pulls an AppDatabase from the held provider and passes
 * it to the static foldersDao, which forwards to DBModule.Companion.foldersDao.
 */
package com.norravex.database.di;

import com.norravex.backup.db.dao.FoldersDao;
import com.norravex.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBModule_Companion_FoldersDaoFactory implements Factory<FoldersDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DBModule_Companion_FoldersDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FoldersDao get() {
    return foldersDao(appDatabaseProvider.get());
  }

  public static DBModule_Companion_FoldersDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DBModule_Companion_FoldersDaoFactory(appDatabaseProvider);
  }

  public static FoldersDao foldersDao(AppDatabase appDatabase) {
    // Repeated get() calls repeat this module call, since no instance is kept here. A null DAO is
    // turned into a NullPointerException before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(DBModule.Companion.foldersDao(appDatabase));
  }
}
