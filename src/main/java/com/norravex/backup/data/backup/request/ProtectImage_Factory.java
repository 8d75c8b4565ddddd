/*
 * Supplies ProtectImage instances from providers of an Android Context, a BackupRepository, a
 * DbRepository and an AppLogger, in the same order as the by-hash image factory. Each get call
 * resolves every provider once and builds a new ProtectImage through newInstance.
 */
package com.norravex.backup.data.backup.request;

import android.content.Context;

import com.norravex.backup.domain.repository.BackupRepository;
import com.norravex.backup.domain.repository.DbRepository;
import com.norravex.common.domain.dependencies.logging.AppLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProtectImage_Factory implements Factory<ProtectImage> {
  private final Provider<Context> contextProvider;

  private final Provider<BackupRepository> backupRepositoryProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  private final Provider<AppLogger> loggerProvider;

  public ProtectImage_Factory(Provider<Context> contextProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<AppLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ProtectImage get() {
    // A provider that returns a shared instance gives the same dependency across calls, while the
    // ProtectImage itself is created anew each time.
    return newInstance(contextProvider.get(), backupRepositoryProvider.get(), dbRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Static wrapper over the constructor that performs no checks on the providers passed in.
   */
  public static ProtectImage_Factory create(Provider<Context> contextProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<AppLogger> loggerProvider) {
    return new ProtectImage_Factory(contextProvider, backupRepositoryProvider, dbRepositoryProvider, loggerProvider);
  }

  public static ProtectImage newInstance(Context context, BackupRepository backupRepository,
      DbRepository dbRepository, AppLogger logger) {
    return new ProtectImage(context, backupRepository, dbRepository, logger);
  }
}
