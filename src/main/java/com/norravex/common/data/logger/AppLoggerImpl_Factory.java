/*
 * Builds AppLoggerImpl instances by pulling a LogcatLogger and a FileLogger from their providers
 * and passing both to the constructor. create() only stores the two providers, and get() resolves
 * them again on every call, so whether loggers are shared depends on how those providers are
 * bound.
 */
package com.norravex.common.data.logger;

import com.norravex.common.domain.dependencies.logging.FileLogger;
import com.norravex.common.domain.dependencies.logging.LogcatLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppLoggerImpl_Factory implements Factory<AppLoggerImpl> {
  private final Provider<LogcatLogger> logcatLoggerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  public AppLoggerImpl_Factory(Provider<LogcatLogger> logcatLoggerProvider,
      Provider<FileLogger> fileLoggerProvider) {
    this.logcatLoggerProvider = logcatLoggerProvider;
    this.fileLoggerProvider = fileLoggerProvider;
  }

  @Override
  public AppLoggerImpl get() {
    // The logcat provider is resolved before the file provider, in the same order as the
    // constructor's parameters.
    return newInstance(logcatLoggerProvider.get(), fileLoggerProvider.get());
  }

  public static AppLoggerImpl_Factory create(Provider<LogcatLogger> logcatLoggerProvider,
      Provider<FileLogger> fileLoggerProvider) {
    return new AppLoggerImpl_Factory(logcatLoggerProvider, fileLoggerProvider);
  }

  public static AppLoggerImpl newInstance(LogcatLogger logcatLogger, FileLogger fileLogger) {
    return new AppLoggerImpl(logcatLogger, fileLogger);
  }
}
