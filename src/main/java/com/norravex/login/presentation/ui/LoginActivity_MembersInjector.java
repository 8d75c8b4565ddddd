/*
 * Fills the six dependency fields of LoginActivity by assigning to them directly, with one
 * provider per field. injectMembers resolves every provider and writes the results in a fixed
 * order, while each static inject method does a single assignment and can be called on its own.
 * Because these are direct field writes, those LoginActivity fields must stay non-private and
 * reachable from this package. The activity must be injected before it reads any of them.
 */
package com.norravex.login.presentation.ui;

import androidx.lifecycle.ViewModelProvider;

import com.norravex.common.data.environment.AppEnvironment;
import com.norravex.common.data.storage.LocalStorage;
import com.norravex.common.feature.utils.error.ErrorHandler;
import com.norravex.common.feature.utils.stringprovider.StringProvider;
import com.norravex.login.presentation.util.LoginColorProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The dependencies are held as providers rather than instances, so nothing is resolved until
   * injectMembers runs.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LoginColorProvider> loginColorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public LoginActivity_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginColorProvider> loginColorProvider, Provider<StringProvider> stringProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginColorProvider = loginColorProvider;
    this.stringProvider = stringProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginColorProvider> loginColorProvider, Provider<StringProvider> stringProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new LoginActivity_MembersInjector(errorHandlerProvider, viewModelFactoryProvider, loginColorProvider, stringProvider, appEnvironmentProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    // The steps run in order, so if this provider throws, errorHandler has already been set and
    // the four later fields keep their previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginColorProvider(instance, loginColorProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectAppEnvironment(instance, appEnvironmentProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectErrorHandler(LoginActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoginColorProvider(LoginActivity instance,
      LoginColorProvider loginColorProvider) {
    instance.loginColorProvider = loginColorProvider;
  }

  public static void injectStringProvider(LoginActivity instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectAppEnvironment(LoginActivity instance, AppEnvironment appEnvironment) {
    instance.appEnvironment = appEnvironment;
  }

  public static void injectLocalStorage(LoginActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
