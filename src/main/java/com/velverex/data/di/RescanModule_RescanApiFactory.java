/*
 * Produces a RescanApi from the Api supplied by its Provider via RescanModule.rescanApi, throwing
 * on a null result. DaggerRescanComponent wraps this factory in DoubleCheck, so there it runs once
 * per component.
 */
package com.velverex.data.di;

import com.norravex.common.data.soap.Api;
import com.velverex.data.soap.api.RescanApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RescanModule_RescanApiFactory implements Factory<RescanApi> {
  private final Provider<Api> apiProvider;

  public RescanModule_RescanApiFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RescanApi get() {
    return rescanApi(apiProvider.get());
  }

  public static RescanModule_RescanApiFactory create(Provider<Api> apiProvider) {
    return new RescanModule_RescanApiFactory(apiProvider);
  }

  public static RescanApi rescanApi(Api api) {
    return Preconditions.checkNotNullFromProvides(RescanModule.rescanApi(api));
  }
}
