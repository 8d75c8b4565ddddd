/*
 * Adapts a provider of the view model class map into a Dagger factory for
 * ViewModelProvider.Factory, passing the actual construction to
 * ViewModelModule.Companion.viewModelFactory. get reads the map provider and calls the module
 * method on every call, so any caching must come from a wrapper such as DoubleCheck around this
 * factory.
 */
package com.norravex.backup.presentation.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider;

  public ViewModelModule_Companion_ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Reads the map at call time, so view models added to the map provider are seen by each new
    // factory.
    return viewModelFactory(viewModelsProvider.get());
  }

  public static ViewModelModule_Companion_ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelModule_Companion_ViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels) {
    // Throws NullPointerException if the module method returns null, since this binding is
    // declared non-null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.Companion.viewModelFactory(viewModels));
  }
}
