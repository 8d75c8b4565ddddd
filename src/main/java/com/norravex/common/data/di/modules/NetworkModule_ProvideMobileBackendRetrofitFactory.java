/*
 * Produces the Retrofit instance for the mobile backend from an OkHttpClient, a Retrofit converter
 * factory and the AppEnvironment. The three providers are stored at construction. On every get()
 * they are resolved in that order, and then NetworkModule.provideMobileBackendRetrofit assembles
 * the result.
 */
package com.norravex.common.data.di.modules;

import com.norravex.common.data.environment.AppEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideMobileBackendRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_ProvideMobileBackendRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // No Retrofit is kept between calls; whether clients and converters are shared depends only on
    // how the providers passed in are scoped.
    return provideMobileBackendRetrofit(okHttpClientProvider.get(), converterFactoryProvider.get(), appEnvironmentProvider.get());
  }

  /**
   * Equivalent to the constructor; the component can wire this factory through this static method.
   */
  public static NetworkModule_ProvideMobileBackendRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_ProvideMobileBackendRetrofitFactory(okHttpClientProvider, converterFactoryProvider, appEnvironmentProvider);
  }

  public static Retrofit provideMobileBackendRetrofit(OkHttpClient okHttpClient,
      Converter.Factory converterFactory, AppEnvironment appEnvironment) {
    // A null Retrofit from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideMobileBackendRetrofit(okHttpClient, converterFactory, appEnvironment));
  }
}
