/*
 * Creates LoginViewModel instances from a main dispatcher, an IO dispatcher, local storage and the
 * login use case. get() resolves all four providers on every call and hands the values to
 * newInstance, so each call produces a new view model rather than a shared one. create and the
 * constructor only store the providers and resolve nothing.
 */
package com.norravex.login.presentation.ui.viewmodel;

import com.norravex.common.data.storage.LocalStorage;
import com.norravex.login.domain.usecase.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Both dispatcher providers have the type CoroutineDispatcher. Swapping them in create or in the
   * constructor would still compile, but it would pass the IO dispatcher as the view model's main
   * dispatcher and the main dispatcher as its IO dispatcher.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<LoginUseCase> useCaseProvider;

  public LoginViewModel_Factory(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalStorage> localStorageProvider, Provider<LoginUseCase> useCaseProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.localStorageProvider = localStorageProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(mainDispatcherProvider.get(), ioDispatcherProvider.get(), localStorageProvider.get(), useCaseProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalStorage> localStorageProvider, Provider<LoginUseCase> useCaseProvider) {
    return new LoginViewModel_Factory(mainDispatcherProvider, ioDispatcherProvider, localStorageProvider, useCaseProvider);
  }

  public static LoginViewModel newInstance(CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher, LocalStorage localStorage, LoginUseCase useCase) {
    return new LoginViewModel(mainDispatcher, ioDispatcher, localStorage, useCase);
  }
}
