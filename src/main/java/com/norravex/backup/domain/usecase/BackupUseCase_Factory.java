/*
 * Supplies BackupUseCase instances through Dagger's Factory interface. The factory keeps a
 * Provider of DbRepository, and each get() call takes a repository from that provider and passes
 * it to newInstance, which calls the BackupUseCase constructor.
 */
package com.norravex.backup.domain.usecase;

import com.norravex.backup.domain.repository.DbRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackupUseCase_Factory implements Factory<BackupUseCase> {
  private final Provider<DbRepository> dbRepositoryProvider;

  public BackupUseCase_Factory(Provider<DbRepository> dbRepositoryProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public BackupUseCase get() {
    // Every call builds a new BackupUseCase; this factory caches nothing.
    return newInstance(dbRepositoryProvider.get());
  }

  public static BackupUseCase_Factory create(Provider<DbRepository> dbRepositoryProvider) {
    return new BackupUseCase_Factory(dbRepositoryProvider);
  }

  public static BackupUseCase newInstance(DbRepository dbRepository) {
    return new BackupUseCase(dbRepository);
  }
}
