/*
 * Fills the view-model factory field and then the string provider field of a
 * FolderChooserFragment. injectMembers asks each stored provider for one value per call and writes
 * it through the matching static method. Those methods assign package-visible fields directly and
 * can each be used alone to set one field.
 */
package com.norravex.backup.presentation.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.norravex.common.feature.utils.stringprovider.StringProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FolderChooserFragment_MembersInjector implements MembersInjector<FolderChooserFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  public FolderChooserFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<FolderChooserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProvider) {
    return new FolderChooserFragment_MembersInjector(viewModelFactoryProvider, stringProvider);
  }

  /**
   * If the view-model factory provider throws, the string provider field is never assigned on this
   * call.
   */
  @Override
  public void injectMembers(FolderChooserFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectViewModelFactory(FolderChooserFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStringProvider(FolderChooserFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
