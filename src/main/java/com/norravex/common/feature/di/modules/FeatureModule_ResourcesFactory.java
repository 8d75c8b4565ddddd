/*
 * Supplies Resources by passing a Context from the given provider to FeatureModule.resources.
 * DaggerFeatureComponentImpl wraps this factory in DoubleCheck, so there the module method runs
 * once per component.
 */
package com.norravex.common.feature.di.modules;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureModule_ResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public FeatureModule_ResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return resources(contextProvider.get());
  }

  public static FeatureModule_ResourcesFactory create(Provider<Context> contextProvider) {
    return new FeatureModule_ResourcesFactory(contextProvider);
  }

  public static Resources resources(Context context) {
    // Throws a NullPointerException if the module method returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(FeatureModule.resources(context));
  }
}
