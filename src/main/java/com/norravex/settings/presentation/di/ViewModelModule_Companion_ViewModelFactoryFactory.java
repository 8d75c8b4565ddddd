/*
 * Produces a ViewModelProvider.Factory from a map of view model classes to their providers, using
 * ViewModelModule's companion viewModelFactory. get first resolves the map from its provider. It
 * then builds a new factory each time it is called, unless the caller caches it.
 */
package com.norravex.settings.presentation.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  // Values are javax.inject providers, so the map can hand out a new view model per request rather
  // than fixed instances.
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

  // A null factory from the module method ends in NullPointerException instead of being returned.
  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.Companion.viewModelFactory(viewModels));
  }
}
