/*
 * Constructs DeviceRepositoryImpl from the restore API, a converter and the user session. get()
 * resolves each provider on every call and forwards the values to newInstance. Each call therefore
 * yields a new repository holding whatever session the provider returns at that moment.
 */
package com.norravex.restore.data.repository.devices;

import com.norravex.common.data.session.UserSession;
import com.norravex.common.data.soap.Converter;
import com.norravex.restore.data.soap.api.RestoreApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceRepositoryImpl_Factory implements Factory<DeviceRepositoryImpl> {
  private final Provider<RestoreApi> restoreApiProvider;

  private final Provider<Converter> converterProvider;

  private final Provider<UserSession> userSessionProvider;

  public DeviceRepositoryImpl_Factory(Provider<RestoreApi> restoreApiProvider,
      Provider<Converter> converterProvider, Provider<UserSession> userSessionProvider) {
    this.restoreApiProvider = restoreApiProvider;
    this.converterProvider = converterProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public DeviceRepositoryImpl get() {
    return newInstance(restoreApiProvider.get(), converterProvider.get(), userSessionProvider.get());
  }

  public static DeviceRepositoryImpl_Factory create(Provider<RestoreApi> restoreApiProvider,
      Provider<Converter> converterProvider, Provider<UserSession> userSessionProvider) {
    return new DeviceRepositoryImpl_Factory(restoreApiProvider, converterProvider, userSessionProvider);
  }

  /**
   * The parameter order here is restoreApi, converter, userSession, unlike
   * FilesRepositoryImpl_Factory, which takes the session first. Because all three types differ,
   * passing them in the wrong order fails to compile.
   */
  public static DeviceRepositoryImpl newInstance(RestoreApi restoreApi, Converter converter,
      UserSession userSession) {
    return new DeviceRepositoryImpl(restoreApi, converter, userSession);
  }
}
