/*
 * Supplies Resources by calling FeatureModule.Companion.resources with a Context fetched from the
 * given provider. get does no caching: each call fetches the Context again and goes through the
 * module. resources throws a NullPointerException if the module returns null.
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
public final class FeatureModule_Companion_ResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public FeatureModule_Companion_ResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return resources(contextProvider.get());
  }

  public static FeatureModule_Companion_ResourcesFactory create(
      Provider<Context> contextProvider) {
    return new FeatureModule_Companion_ResourcesFactory(contextProvider);
  }

  // Static entry point for callers that already hold a Context and need no provider instance.
  public static Resources resources(Context context) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.Companion.resources(context));
  }
}
