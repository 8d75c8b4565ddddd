/*
 * Supplies ProtectFileByHash instances to the dependency graph from four providers: an Android
 * Context, a BackupRepository, a DbRepository and an AppLogger. Nothing is resolved when the
 * factory is built. Each get call pulls one value from every provider and passes them to
 * newInstance, which calls the constructor, so repeated get calls yield separate ProtectFileByHash
 * objects.
 */
package com.norravex.backup.data.backup.request;

import android.content.Context;

import com.norravex.backup.domain.repository.BackupRepository;
import com.norravex.backup.domain.repository.DbRepository;
import com.norravex.common.domain.dependencies.logging.AppLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProtectFileByHash_Factory implements Factory<ProtectFileByHash> {
  /**
   * The factory keeps providers rather than their values, so the context and other dependencies
   * are looked up at each get and not when the factory is wired.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BackupRepository> backupRepositoryProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  private final Provider<AppLogger> loggerProvider;

  public ProtectFileByHash_Factory(Provider<Context> contextProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<AppLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ProtectFileByHash get() {
    // The order context, backup repository, database repository, logger must match the
    // ProtectFileByHash constructor; if a provider throws, no object is built.
    return newInstance(contextProvider.get(), backupRepositoryProvider.get(), dbRepositoryProvider.get(), loggerProvider.get());
  }

  public static ProtectFileByHash_Factory create(Provider<Context> contextProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<AppLogger> loggerProvider) {
    return new ProtectFileByHash_Factory(contextProvider, backupRepositoryProvider, dbRepositoryProvider, loggerProvider);
  }

  public static ProtectFileByHash newInstance(Context context, BackupRepository backupRepository,
      DbRepository dbRepository, AppLogger logger) {
    return new ProtectFileByHash(context, backupRepository, dbRepository, logger);
  }
}
