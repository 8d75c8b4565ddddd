/*
 * Supplies RescanApi to Dagger by taking an Api from its Provider and passing it to
 * RescanModule.Companion.rescanApi, turning a null result into a NullPointerException. Every get()
 * repeats both steps, since this factory keeps no instance.
 */
package com.velverex.data.di;

import com.norravex.common.data.soap.Api;
import com.velverex.data.soap.api.RescanApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RescanModule_Companion_RescanApiFactory implements Factory<RescanApi> {
  private final Provider<Api> apiProvider;

  public RescanModule_Companion_RescanApiFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RescanApi get() {
    return rescanApi(apiProvider.get());
  }

  public static RescanModule_Companion_RescanApiFactory create(Provider<Api> apiProvider) {
    return new RescanModule_Companion_RescanApiFactory(apiProvider);
  }

  public static RescanApi rescanApi(Api api) {
    return Preconditions.checkNotNullFromProvides(RescanModule.Companion.rescanApi(api));
  }
}
