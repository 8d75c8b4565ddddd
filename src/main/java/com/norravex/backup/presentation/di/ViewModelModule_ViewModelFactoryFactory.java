/*
 * Turns the map from view model class to provider into a ViewModelProvider.Factory by calling
 * ViewModelModule.viewModelFactory, and is the factory the backup component wires into its graph.
 * Each get reads the map provider afresh and calls the module again; the component wraps it in
 * DoubleCheck, so only one factory is made there.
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
public final class ViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider;

  public ViewModelModule_ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Not cached here; repeated calls repeat both the map lookup and the module call.
    return viewModelFactory(viewModelsProvider.get());
  }

  public static ViewModelModule_ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelModule_ViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels) {
    // A null return from the module method becomes NullPointerException here instead of reaching
    // the fragments.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.viewModelFactory(viewModels));
  }
}
