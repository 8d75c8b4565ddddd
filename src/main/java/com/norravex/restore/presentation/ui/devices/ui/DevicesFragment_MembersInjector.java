/*
 * Supplies DevicesFragment with a ViewModelProvider.Factory by writing it straight into the
 * fragment's viewModelFactory field. injectMembers pulls a factory from the stored provider, while
 * the static injectViewModelFactory sets the field for callers that already hold a factory.
 */
package com.norravex.restore.presentation.ui.devices.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DevicesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DevicesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DevicesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DevicesFragment instance) {
    // The factory is fetched on every call rather than cached here, so each injection asks the
    // provider again.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DevicesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
