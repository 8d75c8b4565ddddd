/*
 * Supplies ProtectImageByHash instances from providers of an Android Context, a BackupRepository,
 * a DbRepository and an AppLogger. The providers are stored untouched at construction. Each get
 * call resolves all four and passes them through newInstance to the constructor, so every call
 * returns a fresh ProtectImageByHash.
 */
package com.norravex.backup.data.backup.request;

import android.content.Context;

import com.norravex.backup.domain.repository.BackupRepository;
import com.norravex.backup.domain.repository.DbRepository;
import com.norravex.common.domain.dependencies.logging.AppLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProtectImageByHash_Factory implements Factory<ProtectImageByHash> {
  private final Provider<Context> contextProvider;

  private final Provider<BackupRepository> backupRepositoryProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  private final Provider<AppLogger> loggerProvider;

  public ProtectImageByHash_Factory(Provider<Context> contextProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<AppLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ProtectImageByHash get() {
    // The argument order, with the context first and the logger last, matches the
    // ProtectImageByHash constructor and the order in which create and this factory's constructor
    // take the providers.
    return newInstance(contextProvider.get(), backupRepositoryProvider.get(), dbRepositoryProvider.get(), loggerProvider.get());
  }

  public static ProtectImageByHash_Factory create(Provider<Context> contextProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<AppLogger> loggerProvider) {
    return new ProtectImageByHash_Factory(contextProvider, backupRepositoryProvider, dbRepositoryProvider, loggerProvider);
  }

  /**
   * Static entry point for building from already-resolved values; get uses it as well, so both
   * paths construct the object the same way.
   */
  public static ProtectImageByHash newInstance(Context context, BackupRepository backupRepository,
      DbRepository dbRepository, AppLogger logger) {
    return new ProtectImageByHash(context, backupRepository, dbRepository, logger);
  }
}
