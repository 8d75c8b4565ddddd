/*
 * Builds GetAccountUseCase objects for Dagger from two providers, one for SettingsRepository and
 * one for AppLogger. Each get() asks both providers for a value, repository first, and passes them
 * to newInstance, which calls the constructor with the arguments in that same order.
 */
package com.velverex.domain.usecase;

import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.velverex.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAccountUseCase_Factory implements Factory<GetAccountUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<AppLogger> loggerProvider;

  public GetAccountUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppLogger> loggerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetAccountUseCase get() {
    // A new use case is made on every call; nothing is cached in this factory.
    return newInstance(settingsRepositoryProvider.get(), loggerProvider.get());
  }

  public static GetAccountUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppLogger> loggerProvider) {
    return new GetAccountUseCase_Factory(settingsRepositoryProvider, loggerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without going through
   * providers.
   */
  public static GetAccountUseCase newInstance(SettingsRepository settingsRepository,
      AppLogger logger) {
    return new GetAccountUseCase(settingsRepository, logger);
  }
}
