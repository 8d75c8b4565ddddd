/*
 * Builds a SettingsViewModel from four dependencies: the account use case, the clear-database use
 * case, a coroutine dispatcher and local storage. The constructor only stores one provider per
 * dependency. get reads each provider and passes the values to newInstance, which calls the view
 * model's constructor in that same order. The static create builds the factory, and newInstance
 * serves a caller that already holds the values.
 */
package com.norravex.settings.presentation.ui.viewmodel;

import com.norravex.common.data.storage.LocalStorage;
import com.velverex.domain.usecase.ClearDataBaseUseCase;
import com.velverex.domain.usecase.GetAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<ClearDataBaseUseCase> clearDataBaseUseCaseProvider;

  /**
   * Only the type CoroutineDispatcher is fixed here, so which dispatcher the view model receives
   * depends on the binding that supplies this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public SettingsViewModel_Factory(Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<ClearDataBaseUseCase> clearDataBaseUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.clearDataBaseUseCaseProvider = clearDataBaseUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The argument order must match newInstance's parameters; no view model is cached, so each
    // call returns a new instance.
    return newInstance(getAccountUseCaseProvider.get(), clearDataBaseUseCaseProvider.get(), ioDispatcherProvider.get(), localStorageProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<ClearDataBaseUseCase> clearDataBaseUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new SettingsViewModel_Factory(getAccountUseCaseProvider, clearDataBaseUseCaseProvider, ioDispatcherProvider, localStorageProvider);
  }

  public static SettingsViewModel newInstance(GetAccountUseCase getAccountUseCase,
      ClearDataBaseUseCase clearDataBaseUseCase, CoroutineDispatcher ioDispatcher,
      LocalStorage localStorage) {
    // Passes the values through unchanged, with no null checks, straight to the constructor.
    return new SettingsViewModel(getAccountUseCase, clearDataBaseUseCase, ioDispatcher, localStorage);
  }
}
