/*
 * Builds DevicesViewModel instances for Dagger. The constructor keeps providers for the main
 * CoroutineDispatcher and the DevicesUseCase. Each get() resolves both and passes them to
 * newInstance, which calls the view model constructor. The static newInstance also serves callers
 * that already hold concrete dependencies.
 */
package com.norravex.restore.presentation.ui.devices.viewmodel;

import com.norravex.restore.domain.devices.usecase.DevicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DevicesViewModel_Factory implements Factory<DevicesViewModel> {
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<DevicesUseCase> restoreUseCaseProvider;

  public DevicesViewModel_Factory(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<DevicesUseCase> restoreUseCaseProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.restoreUseCaseProvider = restoreUseCaseProvider;
  }

  @Override
  public DevicesViewModel get() {
    // Argument order matters: the dispatcher comes first, then the use case, matching the
    // DevicesViewModel constructor. Each call yields a new view model.
    return newInstance(mainDispatcherProvider.get(), restoreUseCaseProvider.get());
  }

  public static DevicesViewModel_Factory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<DevicesUseCase> restoreUseCaseProvider) {
    return new DevicesViewModel_Factory(mainDispatcherProvider, restoreUseCaseProvider);
  }

  public static DevicesViewModel newInstance(CoroutineDispatcher mainDispatcher,
      DevicesUseCase restoreUseCase) {
    return new DevicesViewModel(mainDispatcher, restoreUseCase);
  }
}
