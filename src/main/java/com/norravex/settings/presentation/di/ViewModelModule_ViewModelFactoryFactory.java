/*
 * Supplies the graph's ViewModelProvider.Factory: each call to get asks the map provider for its
 * map from view model class to provider and passes that map to ViewModelModule.viewModelFactory.
 * The static create builds an instance around the map provider, and the static viewModelFactory
 * gives the same result to a caller that already holds the map.
 */
package com.norravex.settings.presentation.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class ViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Read only inside get, so the map is not fetched until a factory is actually requested.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider;

  public ViewModelModule_ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(viewModelsProvider.get());
  }

  public static ViewModelModule_ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelModule_ViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels) {
    // checkNotNullFromProvides throws if the module method returns null, so a null factory fails
    // here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.viewModelFactory(viewModels));
  }
}
