/*
 * Builds the Api wrapper from a Retrofit instance obtained through the provider; get() resolves
 * Retrofit anew on each call, so whether one client is shared depends on the provider's binding.
 */
package com.norravex.common.data.soap;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class Api_Factory implements Factory<Api> {
  private final Provider<Retrofit> retrofitProvider;

  public Api_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return newInstance(retrofitProvider.get());
  }

  public static Api_Factory create(Provider<Retrofit> retrofitProvider) {
    return new Api_Factory(retrofitProvider);
  }

  public static Api newInstance(Retrofit retrofit) {
    return new Api(retrofit);
  }
}
