/*
 * Builds FilesPullManagerImpl objects for dependency injection from four providers held in fields.
 * create only stores the providers. Each later get() resolves all four and hands the values to
 * newInstance, which calls the constructor. A provider that returns a new object on each call
 * therefore gives each instance its own dependency.
 */
package com.norravex.backup.data.filemanager;

import android.content.Context;

import com.norravex.backup.domain.repository.DbRepository;
import com.norravex.common.domain.dependencies.logging.AppLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FilesPullManagerImpl_Factory implements Factory<FilesPullManagerImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  private final Provider<AppLogger> loggerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Providers are kept unresolved, so building the factory fetches no dependency before get() is
   * called.
   */
  public FilesPullManagerImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<AppLogger> loggerProvider,
      Provider<Context> contextProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilesPullManagerImpl get() {
    return newInstance(ioDispatcherProvider.get(), dbRepositoryProvider.get(), loggerProvider.get(), contextProvider.get());
  }

  public static FilesPullManagerImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<AppLogger> loggerProvider,
      Provider<Context> contextProvider) {
    return new FilesPullManagerImpl_Factory(ioDispatcherProvider, dbRepositoryProvider, loggerProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the four values build the object directly, without going
   * through the providers.
   */
  public static FilesPullManagerImpl newInstance(CoroutineDispatcher ioDispatcher,
      DbRepository dbRepository, AppLogger logger, Context context) {
    return new FilesPullManagerImpl(ioDispatcher, dbRepository, logger, context);
  }
}
