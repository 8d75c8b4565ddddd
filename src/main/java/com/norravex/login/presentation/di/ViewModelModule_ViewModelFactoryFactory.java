/*
 * Builds the ViewModelProvider.Factory for the login screen by fetching the map of view model
 * classes to providers and passing it to ViewModelModule.viewModelFactory. The map is only
 * resolved when get() runs, and each call to get() builds a separate factory.
 */
package com.norravex.login.presentation.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class ViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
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
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never get a null factory back.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.viewModelFactory(viewModels));
  }
}
