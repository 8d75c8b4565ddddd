/*
 * Builds BackupRepositoryImpl objects for dependency injection from six providers: a session,
 * client info, an upload API, the backup API, a converter and a logger. create only stores the
 * providers. get() resolves all six on each call and passes them to newInstance in constructor
 * order. newInstance then calls the constructor directly.
 */
package com.norravex.backup.data.repository;

import com.norravex.backup.data.soap.api.BackupApi;
import com.norravex.common.data.session.UserSession;
import com.norravex.common.data.soap.Converter;
import com.norravex.common.data.soap.UploadApi;
import com.norravex.common.data.soap.model.request.account.ClientInfo;
import com.norravex.common.domain.dependencies.logging.AppLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BackupRepositoryImpl_Factory implements Factory<BackupRepositoryImpl> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  /**
   * Holds the UploadApi dependency under the name utilityApi, and it reaches the constructor as
   * the third argument.
   */
  private final Provider<UploadApi> utilityApiProvider;

  private final Provider<BackupApi> backupApiProvider;

  private final Provider<Converter> converterProvider;

  private final Provider<AppLogger> loggerProvider;

  public BackupRepositoryImpl_Factory(Provider<UserSession> userSessionProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<UploadApi> utilityApiProvider,
      Provider<BackupApi> backupApiProvider, Provider<Converter> converterProvider,
      Provider<AppLogger> loggerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.utilityApiProvider = utilityApiProvider;
    this.backupApiProvider = backupApiProvider;
    this.converterProvider = converterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BackupRepositoryImpl get() {
    // Each of the six values has its own type, so a change to the constructor's parameter order
    // shows up here as a type error rather than as swapped arguments.
    return newInstance(userSessionProvider.get(), clientInfoProvider.get(), utilityApiProvider.get(), backupApiProvider.get(), converterProvider.get(), loggerProvider.get());
  }

  public static BackupRepositoryImpl_Factory create(Provider<UserSession> userSessionProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<UploadApi> utilityApiProvider,
      Provider<BackupApi> backupApiProvider, Provider<Converter> converterProvider,
      Provider<AppLogger> loggerProvider) {
    return new BackupRepositoryImpl_Factory(userSessionProvider, clientInfoProvider, utilityApiProvider, backupApiProvider, converterProvider, loggerProvider);
  }

  /**
   * Constructs the repository from already resolved values, with no provider lookups, so callers
   * outside injection can pass their own instances.
   */
  public static BackupRepositoryImpl newInstance(UserSession userSession, ClientInfo clientInfo,
      UploadApi utilityApi, BackupApi backupApi, Converter converter, AppLogger logger) {
    return new BackupRepositoryImpl(userSession, clientInfo, utilityApi, backupApi, converter, logger);
  }
}
