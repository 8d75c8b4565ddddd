/*
 * Supplies FileUpload instances from providers of a BackupRepository, a NetworkState, a
 * DbRepository, an AppLogger and an Android Context. Each get call resolves all five providers and
 * hands the values to newInstance, so every call builds a new FileUpload from whatever each
 * provider returns at that moment.
 */
package com.norravex.backup.data.backup.upload.file;

import android.content.Context;

import com.norravex.backup.domain.repository.BackupRepository;
import com.norravex.backup.domain.repository.DbRepository;
import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.common.feature.utils.network.NetworkState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileUpload_Factory implements Factory<FileUpload> {
  private final Provider<BackupRepository> backupRepositoryProvider;

  /**
   * NetworkState is the one dependency here that the protect request factories do not take, and it
   * is resolved at each get rather than held by this factory.
   */
  private final Provider<NetworkState> networkStateProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  private final Provider<AppLogger> loggerProvider;

  private final Provider<Context> contextProvider;

  public FileUpload_Factory(Provider<BackupRepository> backupRepositoryProvider,
      Provider<NetworkState> networkStateProvider, Provider<DbRepository> dbRepositoryProvider,
      Provider<AppLogger> loggerProvider, Provider<Context> contextProvider) {
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.networkStateProvider = networkStateProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUpload get() {
    // The context is fetched last, which matches its last position in the FileUpload constructor.
    return newInstance(backupRepositoryProvider.get(), networkStateProvider.get(), dbRepositoryProvider.get(), loggerProvider.get(), contextProvider.get());
  }

  public static FileUpload_Factory create(Provider<BackupRepository> backupRepositoryProvider,
      Provider<NetworkState> networkStateProvider, Provider<DbRepository> dbRepositoryProvider,
      Provider<AppLogger> loggerProvider, Provider<Context> contextProvider) {
    return new FileUpload_Factory(backupRepositoryProvider, networkStateProvider, dbRepositoryProvider, loggerProvider, contextProvider);
  }

  /**
   * No argument is checked for null before the constructor runs.
   */
  public static FileUpload newInstance(BackupRepository backupRepository, NetworkState networkState,
      DbRepository dbRepository, AppLogger logger, Context context) {
    return new FileUpload(backupRepository, networkState, dbRepository, logger, context);
  }
}
