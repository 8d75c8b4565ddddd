/*
 * Fills the view model factory, app environment and local storage fields of a
 * SettingsBottomSheetDialog. The constructor stores one provider per field; injectMembers calls
 * get on each and passes the result to a static setter that assigns the field directly. The static
 * create builds the injector, and the setters can also be called alone with values from elsewhere.
 * The dialog's fields carry these values only once injectMembers has run on it.
 */
package com.norravex.settings.presentation.ui;

import androidx.lifecycle.ViewModelProvider;

import com.norravex.common.data.environment.AppEnvironment;
import com.norravex.common.data.storage.LocalStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsBottomSheetDialog_MembersInjector implements MembersInjector<SettingsBottomSheetDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public SettingsBottomSheetDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<SettingsBottomSheetDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LocalStorage> localStorageProvider) {
    // The argument order must match the constructor: factory, app environment, then local storage.
    return new SettingsBottomSheetDialog_MembersInjector(viewModelFactoryProvider, appEnvironmentProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(SettingsBottomSheetDialog instance) {
    // Fields are written in the order factory, app environment, local storage; a provider whose
    // get throws leaves the later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppEnvironment(instance, appEnvironmentProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectViewModelFactory(SettingsBottomSheetDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppEnvironment(SettingsBottomSheetDialog instance,
      AppEnvironment appEnvironment) {
    instance.appEnvironment = appEnvironment;
  }

  public static void injectLocalStorage(SettingsBottomSheetDialog instance,
      LocalStorage localStorage) {
    // Direct assignment means the dialog's field must be visible from this package.
    instance.localStorage = localStorage;
  }
}
