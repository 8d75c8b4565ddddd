/*
 * Fills the four injected fields of a BackupSettingsSheetDialog: the view model factory, local
 * storage, network state and event bus. The constructor only stores the providers; injectMembers
 * calls get on each one and passes the value to a static setter that writes the field directly.
 * The static create builds the injector, and the setters can be used on their own with values
 * obtained elsewhere. The dialog's fields hold these values only after injectMembers has run on
 * it.
 */
package com.norravex.settings.presentation.ui;

import androidx.lifecycle.ViewModelProvider;

import com.norravex.common.data.eventbus.EventBus;
import com.norravex.common.data.storage.LocalStorage;
import com.norravex.common.feature.utils.network.NetworkState;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BackupSettingsSheetDialog_MembersInjector implements MembersInjector<BackupSettingsSheetDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkState> networkStateProvider;

  private final Provider<EventBus> eventBusProvider;

  public BackupSettingsSheetDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkState> networkStateProvider,
      Provider<EventBus> eventBusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkStateProvider = networkStateProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BackupSettingsSheetDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkState> networkStateProvider,
      Provider<EventBus> eventBusProvider) {
    // Performs no null checks, so a missing provider surfaces only when injectMembers first calls
    // get on it.
    return new BackupSettingsSheetDialog_MembersInjector(viewModelFactoryProvider, localStorageProvider, networkStateProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(BackupSettingsSheetDialog instance) {
    // Providers are read one at a time, each just before its field is written, so a provider that
    // throws leaves every later field unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectNetworkState(instance, networkStateProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectViewModelFactory(BackupSettingsSheetDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocalStorage(BackupSettingsSheetDialog instance,
      LocalStorage localStorage) {
    // Each setter writes straight into the dialog's field, which therefore must be visible from
    // this package.
    instance.localStorage = localStorage;
  }

  public static void injectNetworkState(BackupSettingsSheetDialog instance,
      NetworkState networkState) {
    instance.networkState = networkState;
  }

  public static void injectEventBus(BackupSettingsSheetDialog instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
