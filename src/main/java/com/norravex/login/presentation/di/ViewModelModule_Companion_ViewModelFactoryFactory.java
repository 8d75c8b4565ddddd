/*
 * Supplies a ViewModelProvider.Factory built by the companion's viewModelFactory from a map of
 * view model classes to providers. Each get reads the map provider again and builds a new factory,
 * and a null result throws NullPointerException. Callers that want a single factory must cache it.
 */
package com.norravex.login.presentation.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class ViewModelModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Map values are javax.inject providers, so the map lists how to build each view model without
   * building any.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider;

  public ViewModelModule_Companion_ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(viewModelsProvider.get());
  }

  public static ViewModelModule_Companion_ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelModule_Companion_ViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.Companion.viewModelFactory(viewModels));
  }
}
