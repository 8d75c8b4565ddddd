/*
 * Builds a LoginUseCase from a login repository provider and a logger provider. get reads both at
 * call time and passes them to newInstance, so each get returns a new use case unless the caller
 * caches it, as DaggerLoginComponent does through DoubleCheck.
 */
package com.norravex.login.domain.usecase;

import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.login.domain.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AppLogger> loggerProvider;

  public LoginUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppLogger> loggerProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LoginUseCase get() {
    return newInstance(loginRepositoryProvider.get(), loggerProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppLogger> loggerProvider) {
    return new LoginUseCase_Factory(loginRepositoryProvider, loggerProvider);
  }

  /**
   * Static path for callers that already hold both values; it passes them unchanged to the
   * LoginUseCase constructor.
   */
  public static LoginUseCase newInstance(LoginRepository loginRepository, AppLogger logger) {
    return new LoginUseCase(loginRepository, logger);
  }
}
