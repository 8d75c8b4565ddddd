/*
 * Builds DevicesUseCase from a device repository and an app logger. get() resolves both providers
 * each time it is called and forwards them to newInstance, which calls the constructor, so each
 * call yields a separate use case.
 */
package com.norravex.restore.domain.devices.usecase;

import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.restore.domain.devices.repository.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DevicesUseCase_Factory implements Factory<DevicesUseCase> {
  /**
   * This is typed as the DeviceRepository interface, so the use case receives whatever
   * implementation the dependency graph binds to it.
   */
  private final Provider<DeviceRepository> devicesRepositoryProvider;

  private final Provider<AppLogger> loggerProvider;

  public DevicesUseCase_Factory(Provider<DeviceRepository> devicesRepositoryProvider,
      Provider<AppLogger> loggerProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DevicesUseCase get() {
    return newInstance(devicesRepositoryProvider.get(), loggerProvider.get());
  }

  public static DevicesUseCase_Factory create(
      Provider<DeviceRepository> devicesRepositoryProvider, Provider<AppLogger> loggerProvider) {
    return new DevicesUseCase_Factory(devicesRepositoryProvider, loggerProvider);
  }

  public static DevicesUseCase newInstance(DeviceRepository devicesRepository, AppLogger logger) {
    return new DevicesUseCase(devicesRepository, logger);
  }
}
