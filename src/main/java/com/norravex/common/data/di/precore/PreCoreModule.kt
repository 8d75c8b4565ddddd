/*
 * Maps the AppLogger, FileLogger and LogcatLogger interfaces to their implementations, each held
 * once per pre-core component, so every consumer within that component shares the same logger
 * objects.
 */
package com.norravex.common.data.di.precore

import com.norravex.common.data.logger.AppLoggerImpl
import com.norravex.common.data.logger.FileLoggerImpl
import com.norravex.common.data.logger.LogcatLoggerImpl
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.domain.dependencies.logging.FileLogger
import com.norravex.common.domain.dependencies.logging.LogcatLogger

import dagger.Binds
import dagger.Module

@Module
interface PreCoreModule {
  @PreCoreScope
  @Binds
  fun appLogger(logger: AppLoggerImpl): AppLogger

  @PreCoreScope
  @Binds
  fun fileLogger(fileLogger: FileLoggerImpl): FileLogger

  @PreCoreScope
  @Binds
  fun logcatLogger(logcatLogger: LogcatLoggerImpl): LogcatLogger
}
