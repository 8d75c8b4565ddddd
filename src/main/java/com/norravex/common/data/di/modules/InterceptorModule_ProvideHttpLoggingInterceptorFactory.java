/*
 * Supplies an HttpLoggingInterceptor to the Dagger graph by taking an AppLogger from its provider
 * on each get() and handing it to InterceptorModule.provideHttpLoggingInterceptor.
 */
package com.norravex.common.data.di.modules;

import com.norravex.common.domain.dependencies.logging.AppLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class InterceptorModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final Provider<AppLogger> loggerProvider;

  public InterceptorModule_ProvideHttpLoggingInterceptorFactory(Provider<AppLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Nothing is cached here, so each call fetches the logger again and asks the module for a new
    // interceptor.
    return provideHttpLoggingInterceptor(loggerProvider.get());
  }

  public static InterceptorModule_ProvideHttpLoggingInterceptorFactory create(
      Provider<AppLogger> loggerProvider) {
    return new InterceptorModule_ProvideHttpLoggingInterceptorFactory(loggerProvider);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(AppLogger logger) {
    // A null result from the module method becomes a NullPointerException here, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(InterceptorModule.provideHttpLoggingInterceptor(logger));
  }
}
