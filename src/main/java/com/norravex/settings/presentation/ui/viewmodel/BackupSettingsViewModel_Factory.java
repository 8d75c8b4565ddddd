/*
 * Builds a BackupSettingsViewModel. get pulls one value from each of the three providers and
 * passes them, in constructor order (rescan starter, local storage, network state), to
 * newInstance, which calls the constructor. newInstance also lets a caller that already holds the
 * three values build the view model without any providers.
 */
package com.norravex.settings.presentation.ui.viewmodel;

import com.norravex.common.data.storage.LocalStorage;
import com.norravex.common.feature.utils.network.NetworkState;
import com.velverex.data.worker.RescanStarter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BackupSettingsViewModel_Factory implements Factory<BackupSettingsViewModel> {
  private final Provider<RescanStarter> rescanStarterProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkState> networkStateProvider;

  public BackupSettingsViewModel_Factory(Provider<RescanStarter> rescanStarterProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkState> networkStateProvider) {
    this.rescanStarterProvider = rescanStarterProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public BackupSettingsViewModel get() {
    // No instance is cached here, so each call to get builds a new view model from fresh provider
    // reads.
    return newInstance(rescanStarterProvider.get(), localStorageProvider.get(), networkStateProvider.get());
  }

  public static BackupSettingsViewModel_Factory create(
      Provider<RescanStarter> rescanStarterProvider, Provider<LocalStorage> localStorageProvider,
      Provider<NetworkState> networkStateProvider) {
    // Only stores the providers; none is read until get is called.
    return new BackupSettingsViewModel_Factory(rescanStarterProvider, localStorageProvider, networkStateProvider);
  }

  public static BackupSettingsViewModel newInstance(RescanStarter rescanStarter,
      LocalStorage localStorage, NetworkState networkState) {
    return new BackupSettingsViewModel(rescanStarter, localStorage, networkState);
  }
}
