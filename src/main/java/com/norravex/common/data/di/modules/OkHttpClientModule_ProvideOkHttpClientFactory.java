/*
 * Finishes the HTTP client chain by turning an OkHttpClient.Builder from its provider into an
 * OkHttpClient via OkHttpClientModule.provideOkHttpClient.
 */
package com.norravex.common.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public OkHttpClientModule_ProvideOkHttpClientFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // This factory keeps no client between calls; reusing one client needs a memoizing wrapper
    // such as DoubleCheck around it.
    return provideOkHttpClient(okHttpClientBuilderProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientFactory(okHttpClientBuilderProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder okHttpClientBuilder) {
    // A null client from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.provideOkHttpClient(okHttpClientBuilder));
  }
}
