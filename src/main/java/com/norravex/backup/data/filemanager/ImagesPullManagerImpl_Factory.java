/*
 * Builds ImagesPullManagerImpl objects for dependency injection. It takes the same four kinds of
 * dependency, in the same order, as the files pull manager factory. create stores the providers.
 * get() resolves the dispatcher, repository, logger and context in that order and passes them to
 * newInstance, which calls the constructor.
 */
package com.norravex.backup.data.filemanager;

import android.content.Context;

import com.norravex.backup.domain.repository.DbRepository;
import com.norravex.common.domain.dependencies.logging.AppLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ImagesPullManagerImpl_Factory implements Factory<ImagesPullManagerImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  private final Provider<AppLogger> loggerProvider;

  private final Provider<Context> contextProvider;

  public ImagesPullManagerImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
                                       Provider<DbRepository> dbRepositoryProvider, Provider<AppLogger> loggerProvider,
                                       Provider<Context> contextProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImagesPullManagerImpl get() {
    // Every call resolves all four providers again, so the new object shares a dependency with
    // earlier instances only when that provider hands back the same object.
    return newInstance(ioDispatcherProvider.get(), dbRepositoryProvider.get(), loggerProvider.get(), contextProvider.get());
  }

  public static ImagesPullManagerImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<AppLogger> loggerProvider,
      Provider<Context> contextProvider) {
    return new ImagesPullManagerImpl_Factory(ioDispatcherProvider, dbRepositoryProvider, loggerProvider, contextProvider);
  }

  /**
   * Builds the object straight from values already in hand, with no provider involved.
   */
  public static ImagesPullManagerImpl newInstance(CoroutineDispatcher ioDispatcher,
      DbRepository dbRepository, AppLogger logger, Context context) {
    return new ImagesPullManagerImpl(ioDispatcher, dbRepository, logger, context);
  }
}
