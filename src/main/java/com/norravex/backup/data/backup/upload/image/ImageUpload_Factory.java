/*
 * Builds ImageUpload objects from four providers: repository access, network state, database
 * access and logging. The constructor and create only store the providers. Each get() asks all
 * four for a value in order and passes the results to newInstance, which calls the ImageUpload
 * constructor.
 */
package com.norravex.backup.data.backup.upload.image;

import com.norravex.backup.domain.repository.BackupRepository;
import com.norravex.backup.domain.repository.DbRepository;
import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.common.feature.utils.network.NetworkState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageUpload_Factory implements Factory<ImageUpload> {
  private final Provider<BackupRepository> backupRepositoryProvider;

  private final Provider<NetworkState> networkStateProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  private final Provider<AppLogger> loggerProvider;

  public ImageUpload_Factory(Provider<BackupRepository> backupRepositoryProvider,
      Provider<NetworkState> networkStateProvider, Provider<DbRepository> dbRepositoryProvider,
      Provider<AppLogger> loggerProvider) {
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.networkStateProvider = networkStateProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ImageUpload get() {
    // Each provider is queried once per call, so every get() builds a new ImageUpload. A provider
    // that throws ends the call before any later provider runs.
    return newInstance(backupRepositoryProvider.get(), networkStateProvider.get(), dbRepositoryProvider.get(), loggerProvider.get());
  }

  public static ImageUpload_Factory create(Provider<BackupRepository> backupRepositoryProvider,
      Provider<NetworkState> networkStateProvider, Provider<DbRepository> dbRepositoryProvider,
      Provider<AppLogger> loggerProvider) {
    return new ImageUpload_Factory(backupRepositoryProvider, networkStateProvider, dbRepositoryProvider, loggerProvider);
  }

  public static ImageUpload newInstance(BackupRepository backupRepository,
      NetworkState networkState, DbRepository dbRepository, AppLogger logger) {
    // The argument order must match the ImageUpload constructor's parameters, since values pass by
    // position.
    return new ImageUpload(backupRepository, networkState, dbRepository, logger);
  }
}
