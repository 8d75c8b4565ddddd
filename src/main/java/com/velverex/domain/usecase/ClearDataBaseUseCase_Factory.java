/*
 * Builds ClearDataBaseUseCase objects for Dagger: the factory keeps a SettingsRepository provider
 * and, on each get(), takes a repository from it and passes it to newInstance.
 */
package com.velverex.domain.usecase;

import com.velverex.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearDataBaseUseCase_Factory implements Factory<ClearDataBaseUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ClearDataBaseUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ClearDataBaseUseCase get() {
    // Each call makes a new use case; whether the repository is shared depends only on what the
    // provider returns.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static ClearDataBaseUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ClearDataBaseUseCase_Factory(settingsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static ClearDataBaseUseCase newInstance(SettingsRepository settingsRepository) {
    return new ClearDataBaseUseCase(settingsRepository);
  }
}
