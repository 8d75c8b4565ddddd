/*
 * Produces a ViewModelProvider.Factory by reading the class-to-provider map on each get() and
 * passing it to ViewModelModule.Companion.viewModelFactory. It keeps no instance of its own, so
 * each call yields whatever the module method returns, and a caller that needs one shared factory
 * must wrap it. A null result raises NullPointerException through checkNotNullFromProvides.
 */
package com.norravex.restore.presentation.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class ViewModelModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The map values are javax.inject providers, so the view models behind them are built only when
   * an entry's get() is called.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider;

  public ViewModelModule_Companion_ViewModelFactoryFactory(Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(viewModelsProvider.get());
  }

  public static ViewModelModule_Companion_ViewModelFactoryFactory create(Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelModule_Companion_ViewModelFactoryFactory(viewModelsProvider);
  }

  /**
   * Static form that takes an already built map, so no factory instance is needed.
   */
  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.Companion.viewModelFactory(viewModels));
  }
}
