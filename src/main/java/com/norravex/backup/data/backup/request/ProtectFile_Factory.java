/*
 * Supplies ProtectFile instances from providers of a BackupRepository, a DbRepository, an
 * AppLogger and an Android Context. Each get call resolves all four providers and hands the values
 * to newInstance, so every call builds a new ProtectFile.
 */
package com.norravex.backup.data.backup.request;

import android.content.Context;

import com.norravex.backup.domain.repository.BackupRepository;
import com.norravex.backup.domain.repository.DbRepository;
import com.norravex.common.domain.dependencies.logging.AppLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProtectFile_Factory implements Factory<ProtectFile> {
  private final Provider<BackupRepository> backupRepositoryProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  private final Provider<AppLogger> loggerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Unlike the image and by-hash factories, the context provider comes last here, because the
   * ProtectFile constructor takes the context after the logger.
   */
  public ProtectFile_Factory(Provider<BackupRepository> backupRepositoryProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<AppLogger> loggerProvider,
      Provider<Context> contextProvider) {
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProtectFile get() {
    // Values are fetched in the constructor's order, and a provider that throws stops construction
    // before any ProtectFile exists.
    return newInstance(backupRepositoryProvider.get(), dbRepositoryProvider.get(), loggerProvider.get(), contextProvider.get());
  }

  public static ProtectFile_Factory create(Provider<BackupRepository> backupRepositoryProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<AppLogger> loggerProvider,
      Provider<Context> contextProvider) {
    return new ProtectFile_Factory(backupRepositoryProvider, dbRepositoryProvider, loggerProvider, contextProvider);
  }

  public static ProtectFile newInstance(BackupRepository backupRepository,
      DbRepository dbRepository, AppLogger logger, Context context) {
    return new ProtectFile(backupRepository, dbRepository, logger, context);
  }
}
