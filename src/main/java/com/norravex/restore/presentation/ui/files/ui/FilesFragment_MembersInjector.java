/*
 * Fills FilesFragment's viewModelFactory field with a ViewModelProvider.Factory. injectMembers
 * asks the stored provider for a factory each time it runs, and the static injectViewModelFactory
 * does the plain field write for callers that already have one. The direct assignment only
 * compiles while that field is not private.
 */
package com.norravex.restore.presentation.ui.files.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FilesFragment_MembersInjector implements MembersInjector<FilesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FilesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
