/*
 * Builds EnumerateUseCase objects through Dagger's Factory interface from four providers: an
 * images pull manager, a files pull manager, a DbRepository and an AppLogger. create stores the
 * providers in a new factory. get() takes one value from each provider and hands them to
 * newInstance, which calls the EnumerateUseCase constructor with the four arguments in that same
 * order.
 */
package com.norravex.backup.domain.usecase;

import com.norravex.backup.domain.filemanager.FilesPullManager;
import com.norravex.backup.domain.filemanager.ImagesPullManager;
import com.norravex.backup.domain.repository.DbRepository;
import com.norravex.common.domain.dependencies.logging.AppLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnumerateUseCase_Factory implements Factory<EnumerateUseCase> {
  private final Provider<ImagesPullManager> imagePullManagerProvider;

  private final Provider<FilesPullManager> filePullManagerProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  private final Provider<AppLogger> loggerProvider;

  public EnumerateUseCase_Factory(Provider<ImagesPullManager> imagePullManagerProvider,
      Provider<FilesPullManager> filePullManagerProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<AppLogger> loggerProvider) {
    this.imagePullManagerProvider = imagePullManagerProvider;
    this.filePullManagerProvider = filePullManagerProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EnumerateUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // images, files, repository, logger. Each call returns a new EnumerateUseCase rather than a
    // cached one.
    return newInstance(imagePullManagerProvider.get(), filePullManagerProvider.get(), dbRepositoryProvider.get(), loggerProvider.get());
  }

  public static EnumerateUseCase_Factory create(
      Provider<ImagesPullManager> imagePullManagerProvider,
      Provider<FilesPullManager> filePullManagerProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<AppLogger> loggerProvider) {
    return new EnumerateUseCase_Factory(imagePullManagerProvider, filePullManagerProvider, dbRepositoryProvider, loggerProvider);
  }

  // Takes ready dependencies instead of providers, so a caller that already holds them skips the
  // provider step. The argument order must match the EnumerateUseCase constructor.
  public static EnumerateUseCase newInstance(ImagesPullManager imagePullManager,
      FilesPullManager filePullManager, DbRepository dbRepository, AppLogger logger) {
    return new EnumerateUseCase(imagePullManager, filePullManager, dbRepository, logger);
  }
}
