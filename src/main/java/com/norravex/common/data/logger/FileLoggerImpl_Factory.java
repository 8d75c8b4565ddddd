/*
 * Supplies FileLoggerImpl objects, each built from a LogcatLogger and a Writer taken from the
 * stored providers at the moment get() runs.
 */
package com.norravex.common.data.logger;

import com.norravex.common.domain.dependencies.logging.LogcatLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileLoggerImpl_Factory implements Factory<FileLoggerImpl> {
  private final Provider<LogcatLogger> loggerProvider;

  private final Provider<Writer> writerProvider;

  public FileLoggerImpl_Factory(Provider<LogcatLogger> loggerProvider,
      Provider<Writer> writerProvider) {
    this.loggerProvider = loggerProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public FileLoggerImpl get() {
    return newInstance(loggerProvider.get(), writerProvider.get());
  }

  public static FileLoggerImpl_Factory create(Provider<LogcatLogger> loggerProvider,
      Provider<Writer> writerProvider) {
    return new FileLoggerImpl_Factory(loggerProvider, writerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both the logger and the
   * writer; get() also ends here.
   */
  public static FileLoggerImpl newInstance(LogcatLogger logger, Writer writer) {
    return new FileLoggerImpl(logger, writer);
  }
}
