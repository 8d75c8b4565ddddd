/*
 * Turns a Retrofit instance into an UploadApi through NetworkModule.provideUtilityApi, resolving
 * the Retrofit provider on each get().
 */
package com.norravex.common.data.di.modules;

import com.norravex.common.data.soap.UploadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUtilityApiFactory implements Factory<UploadApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUtilityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadApi get() {
    return provideUtilityApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideUtilityApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUtilityApiFactory(retrofitProvider);
  }

  /**
   * Static, so an UploadApi can be built from an existing Retrofit without any provider. A null
   * result throws a NullPointerException.
   */
  public static UploadApi provideUtilityApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideUtilityApi(retrofit));
  }
}
