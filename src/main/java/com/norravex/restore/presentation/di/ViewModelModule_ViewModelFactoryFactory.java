/*
 * Produces the ViewModelProvider.Factory that the restore component injects into its fragments. On
 * each get() it reads the view-model map from its provider and passes it to
 * ViewModelModule.viewModelFactory. The component wraps it in DoubleCheck, so in practice this
 * runs once per component, and a null from the module method raises NullPointerException.
 */
package com.norravex.restore.presentation.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class ViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * In the component this provider yields the two-entry map keyed by DevicesViewModel and
   * FilesViewModel.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider;

  public ViewModelModule_ViewModelFactoryFactory(Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(viewModelsProvider.get());
  }

  public static ViewModelModule_ViewModelFactoryFactory create(Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelModule_ViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.viewModelFactory(viewModels));
  }
}
