/*
 * Produces a Retrofit instance from an OkHttpClient and the AppEnvironment. Unlike the
 * mobile-backend variant, it takes no converter factory argument. Each get() resolves both
 * providers and delegates to NetworkModule.provideRetrofit.
 */
package com.norravex.common.data.di.modules;

import com.norravex.common.data.environment.AppEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are resolved on every call, so whether the client is shared depends on how
    // the OkHttpClient provider is scoped.
    return provideRetrofit(okHttpClientProvider.get(), appEnvironmentProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, appEnvironmentProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient,
      AppEnvironment appEnvironment) {
    // A null result from the module method raises a NullPointerException rather than reaching
    // Retrofit consumers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofit(okHttpClient, appEnvironment));
  }
}
