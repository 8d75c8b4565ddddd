/*
 * Supplies FoldersUseCase instances through Dagger's Factory interface. get() asks the stored
 * DbRepository provider for a repository on each call and passes it to newInstance, which calls
 * the FoldersUseCase constructor.
 */
package com.norravex.backup.domain.usecase;

import com.norravex.backup.domain.repository.DbRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoldersUseCase_Factory implements Factory<FoldersUseCase> {
  private final Provider<DbRepository> dbRepositoryProvider;

  public FoldersUseCase_Factory(Provider<DbRepository> dbRepositoryProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public FoldersUseCase get() {
    // Every get() builds a new FoldersUseCase around whatever repository the provider returns at
    // that moment.
    return newInstance(dbRepositoryProvider.get());
  }

  public static FoldersUseCase_Factory create(Provider<DbRepository> dbRepositoryProvider) {
    return new FoldersUseCase_Factory(dbRepositoryProvider);
  }

  public static FoldersUseCase newInstance(DbRepository dbRepository) {
    return new FoldersUseCase(dbRepository);
  }
}
