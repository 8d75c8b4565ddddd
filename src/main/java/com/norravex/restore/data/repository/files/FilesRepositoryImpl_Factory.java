/*
 * Constructs FilesRepositoryImpl from the user session, the restore API and a converter. get()
 * resolves the three providers in that order on every call and passes the results to newInstance,
 * so each call returns a new repository. create and the constructor only store the providers and
 * resolve nothing.
 */
package com.norravex.restore.data.repository.files;

import com.norravex.common.data.session.UserSession;
import com.norravex.common.data.soap.Converter;
import com.norravex.restore.data.soap.api.RestoreApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilesRepositoryImpl_Factory implements Factory<FilesRepositoryImpl> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<RestoreApi> restoreApiProvider;

  private final Provider<Converter> converterProvider;

  public FilesRepositoryImpl_Factory(Provider<UserSession> userSessionProvider,
      Provider<RestoreApi> restoreApiProvider, Provider<Converter> converterProvider) {
    this.userSessionProvider = userSessionProvider;
    this.restoreApiProvider = restoreApiProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public FilesRepositoryImpl get() {
    return newInstance(userSessionProvider.get(), restoreApiProvider.get(), converterProvider.get());
  }

  public static FilesRepositoryImpl_Factory create(Provider<UserSession> userSessionProvider,
      Provider<RestoreApi> restoreApiProvider, Provider<Converter> converterProvider) {
    return new FilesRepositoryImpl_Factory(userSessionProvider, restoreApiProvider, converterProvider);
  }

  /**
   * The session comes first here, while DeviceRepositoryImpl_Factory puts it last. All three types
   * differ, so putting the arguments in the wrong order is a compile error rather than a silent
   * swap.
   */
  public static FilesRepositoryImpl newInstance(UserSession userSession, RestoreApi restoreApi,
      Converter converter) {
    return new FilesRepositoryImpl(userSession, restoreApi, converter);
  }
}
