/*
 * Builds an InterceptorsContainer from the HTTP logging interceptor, so the logger-to-interceptor
 * factory can feed this one. get() resolves the interceptor and delegates to
 * InterceptorModule.provideInterceptorsContainer.
 */
package com.norravex.common.data.di.modules;

import com.norravex.common.data.interceptors.InterceptorsContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class InterceptorModule_ProvideInterceptorsContainerFactory implements Factory<InterceptorsContainer> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public InterceptorModule_ProvideInterceptorsContainerFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public InterceptorsContainer get() {
    // The interceptor is resolved only when a container is requested, not when this factory is
    // constructed.
    return provideInterceptorsContainer(httpLoggingInterceptorProvider.get());
  }

  public static InterceptorModule_ProvideInterceptorsContainerFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new InterceptorModule_ProvideInterceptorsContainerFactory(httpLoggingInterceptorProvider);
  }

  public static InterceptorsContainer provideInterceptorsContainer(
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // Rejects a null container from the module method with a NullPointerException instead of
    // passing it on.
    return Preconditions.checkNotNullFromProvides(InterceptorModule.provideInterceptorsContainer(httpLoggingInterceptor));
  }
}
