/*
 * Supplies the OkHttp Cache for injection: get() takes a Context from the provider and passes it
 * to OkHttpClientModule.provideCache. This factory keeps no Cache of its own, so each get() call
 * asks the provider and the module again, and any reuse of one Cache depends on the scope around
 * it.
 */
package com.norravex.common.data.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.Cache;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpClientModule_ProvideCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public OkHttpClientModule_ProvideCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(contextProvider.get());
  }

  public static OkHttpClientModule_ProvideCacheFactory create(Provider<Context> contextProvider) {
    return new OkHttpClientModule_ProvideCacheFactory(contextProvider);
  }

  public static Cache provideCache(Context context) {
    // checkNotNullFromProvides throws when the module returns null, so a null Cache is never
    // injected.
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.provideCache(context));
  }
}
