/*
 * Fills the local storage and view model factory fields of a BaseLegalDocsActivity. injectMembers
 * calls get on each stored provider and passes the value to a static setter that assigns the field
 * directly. The setters can also be called alone with values obtained elsewhere, and the activity
 * holds these values only after injectMembers has run on it.
 */
package com.norravex.settings.presentation.ui.terms;

import androidx.lifecycle.ViewModelProvider;

import com.norravex.common.data.storage.LocalStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseLegalDocsActivity_MembersInjector implements MembersInjector<BaseLegalDocsActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseLegalDocsActivity_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.localStorageProvider = localStorageProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseLegalDocsActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseLegalDocsActivity_MembersInjector(localStorageProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseLegalDocsActivity instance) {
    // Local storage is set before the view model factory; if its provider throws, the factory
    // field stays unset.
    injectLocalStorage(instance, localStorageProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectLocalStorage(BaseLegalDocsActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectViewModelFactory(BaseLegalDocsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writing the field from this class means it cannot be private in the activity.
    instance.viewModelFactory = viewModelFactory;
  }
}
