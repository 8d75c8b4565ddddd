/*
 * Creates an OkHttpClient.Builder configured from an OkHttp Cache and the InterceptorsContainer.
 * It is the link between the interceptor factories and the client factory. Each get() resolves the
 * cache, then the container, and delegates to OkHttpClientModule.provideOkHttpClientBuilder.
 */
package com.norravex.common.data.di.modules;

import com.norravex.common.data.interceptors.InterceptorsContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<Cache> cacheProvider;

  private final Provider<InterceptorsContainer> interceptorsContainerProvider;

  public OkHttpClientModule_ProvideOkHttpClientBuilderFactory(Provider<Cache> cacheProvider,
      Provider<InterceptorsContainer> interceptorsContainerProvider) {
    this.cacheProvider = cacheProvider;
    this.interceptorsContainerProvider = interceptorsContainerProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // A builder is mutable and nothing here caches it. Whether consumers share one builder depends
    // only on the module method and on how this factory's provider is scoped.
    return provideOkHttpClientBuilder(cacheProvider.get(), interceptorsContainerProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientBuilderFactory create(
      Provider<Cache> cacheProvider,
      Provider<InterceptorsContainer> interceptorsContainerProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientBuilderFactory(cacheProvider, interceptorsContainerProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(Cache cache,
      InterceptorsContainer interceptorsContainer) {
    // A null builder from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.provideOkHttpClientBuilder(cache, interceptorsContainer));
  }
}
