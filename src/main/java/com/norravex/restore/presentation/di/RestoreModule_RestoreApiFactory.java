/*
 * Supplies a RestoreApi by reading an Api from its provider on each get() and handing it to
 * RestoreModule.restoreApi. The component wraps it in DoubleCheck so that this runs only once, and
 * a null from the module method raises NullPointerException.
 */
package com.norravex.restore.presentation.di;

import com.norravex.common.data.soap.Api;
import com.norravex.restore.data.soap.api.RestoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RestoreModule_RestoreApiFactory implements Factory<RestoreApi> {
  private final Provider<Api> apiProvider;

  public RestoreModule_RestoreApiFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RestoreApi get() {
    return restoreApi(apiProvider.get());
  }

  public static RestoreModule_RestoreApiFactory create(Provider<Api> apiProvider) {
    return new RestoreModule_RestoreApiFactory(apiProvider);
  }

  /**
   * Static form, which can be called without creating a factory instance.
   */
  public static RestoreApi restoreApi(Api api) {
    return Preconditions.checkNotNullFromProvides(RestoreModule.restoreApi(api));
  }
}
