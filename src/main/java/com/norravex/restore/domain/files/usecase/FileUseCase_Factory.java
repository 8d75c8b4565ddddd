/*
 * Builds FileUseCase instances for dependency injection: get() asks each provider for a
 * FilesRepository and an AppLogger on every call and passes them to newInstance, so every call
 * yields a new FileUseCase.
 */
package com.norravex.restore.domain.files.usecase;

import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.restore.domain.files.repository.FilesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileUseCase_Factory implements Factory<FileUseCase> {
  private final Provider<FilesRepository> filesRepositoryProvider;

  private final Provider<AppLogger> loggerProvider;

  public FileUseCase_Factory(Provider<FilesRepository> filesRepositoryProvider,
      Provider<AppLogger> loggerProvider) {
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileUseCase get() {
    // The providers are queried here at call time, not in the constructor, so the dependencies are
    // resolved separately for each instance.
    return newInstance(filesRepositoryProvider.get(), loggerProvider.get());
  }

  public static FileUseCase_Factory create(Provider<FilesRepository> filesRepositoryProvider,
      Provider<AppLogger> loggerProvider) {
    return new FileUseCase_Factory(filesRepositoryProvider, loggerProvider);
  }

  public static FileUseCase newInstance(FilesRepository filesRepository, AppLogger logger) {
    return new FileUseCase(filesRepository, logger);
  }
}
