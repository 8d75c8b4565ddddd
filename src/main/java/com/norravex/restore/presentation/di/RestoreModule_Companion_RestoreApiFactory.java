/*
 * Supplies a RestoreApi by taking an Api from its provider on each get() and passing it to
 * RestoreModule.Companion.restoreApi. It caches nothing itself, so repeated calls create new
 * results unless the caller wraps it, and a null result raises NullPointerException.
 */
package com.norravex.restore.presentation.di;

import com.norravex.common.data.soap.Api;
import com.norravex.restore.data.soap.api.RestoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RestoreModule_Companion_RestoreApiFactory implements Factory<RestoreApi> {
  private final Provider<Api> apiProvider;

  public RestoreModule_Companion_RestoreApiFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RestoreApi get() {
    return restoreApi(apiProvider.get());
  }

  public static RestoreModule_Companion_RestoreApiFactory create(Provider<Api> apiProvider) {
    return new RestoreModule_Companion_RestoreApiFactory(apiProvider);
  }

  /**
   * Static, so a RestoreApi can be built from an Api without a factory instance.
   */
  public static RestoreApi restoreApi(Api api) {
    return Preconditions.checkNotNullFromProvides(RestoreModule.Companion.restoreApi(api));
  }
}
