/*
 * Builds BackupViewModel instances from nine providers captured at construction. get() resolves
 * every provider once, in constructor-parameter order, and passes the results to newInstance,
 * which calls the view model's constructor with new. Each get() therefore yields a separate view
 * model, and keeping a single instance is up to whoever holds the result. create and the public
 * constructor are interchangeable ways to build this factory.
 */
package com.norravex.backup.presentation.ui.viewmodel;

import com.norravex.backup.data.backup.upload.worker.BackupStarter;
import com.norravex.backup.domain.usecase.BackupUseCase;
import com.norravex.backup.domain.usecase.EnumerateUseCase;
import com.norravex.backup.domain.usecase.FoldersUseCase;
import com.norravex.common.data.storage.LocalStorage;
import com.norravex.common.feature.notification.NotificationHelper;
import com.norravex.common.feature.utils.error.ErrorHandler;
import com.norravex.common.feature.utils.network.NetworkState;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BackupViewModel_Factory implements Factory<BackupViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<EnumerateUseCase> enumerateUseCaseProvider;

  private final Provider<FoldersUseCase> foldersUseCaseProvider;

  private final Provider<BackupUseCase> backupUseCaseProvider;

  private final Provider<BackupStarter> backupStarterProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NetworkState> networkStateProvider;

  /**
   * Only stores the providers, so a dependency that cannot be built fails when get() runs rather
   * than when the factory is made.
   */
  public BackupViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<EnumerateUseCase> enumerateUseCaseProvider,
      Provider<FoldersUseCase> foldersUseCaseProvider,
      Provider<BackupUseCase> backupUseCaseProvider,
      Provider<BackupStarter> backupStarterProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NetworkState> networkStateProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.enumerateUseCaseProvider = enumerateUseCaseProvider;
    this.foldersUseCaseProvider = foldersUseCaseProvider;
    this.backupUseCaseProvider = backupUseCaseProvider;
    this.backupStarterProvider = backupStarterProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public BackupViewModel get() {
    return newInstance(ioDispatcherProvider.get(), notificationHelperProvider.get(), enumerateUseCaseProvider.get(), foldersUseCaseProvider.get(), backupUseCaseProvider.get(), backupStarterProvider.get(), localStorageProvider.get(), errorHandlerProvider.get(), networkStateProvider.get());
  }

  public static BackupViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<EnumerateUseCase> enumerateUseCaseProvider,
      Provider<FoldersUseCase> foldersUseCaseProvider,
      Provider<BackupUseCase> backupUseCaseProvider,
      Provider<BackupStarter> backupStarterProvider, Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NetworkState> networkStateProvider) {
    return new BackupViewModel_Factory(ioDispatcherProvider, notificationHelperProvider, enumerateUseCaseProvider, foldersUseCaseProvider, backupUseCaseProvider, backupStarterProvider, localStorageProvider, errorHandlerProvider, networkStateProvider);
  }

  /**
   * Takes already resolved values, so tests or other code can build a view model with hand-made
   * dependencies and no providers. The argument order mirrors the BackupViewModel constructor, so
   * a change to that constructor needs the same change here and in get().
   */
  public static BackupViewModel newInstance(CoroutineDispatcher ioDispatcher,
      NotificationHelper notificationHelper, EnumerateUseCase enumerateUseCase,
      FoldersUseCase foldersUseCase, BackupUseCase backupUseCase, BackupStarter backupStarter,
      LocalStorage localStorage, ErrorHandler errorHandler, NetworkState networkState) {
    return new BackupViewModel(ioDispatcher, notificationHelper, enumerateUseCase, foldersUseCase, backupUseCase, backupStarter, localStorage, errorHandler, networkState);
  }
}
