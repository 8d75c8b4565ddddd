/*
 * Supplies LogcatLoggerImpl objects, which need no dependencies; the factory is one lazily created
 * shared instance, and get() returns a fresh logger on each call.
 */
package com.norravex.common.data.logger;

import dagger.internal.Factory;

public final class LogcatLoggerImpl_Factory implements Factory<LogcatLoggerImpl> {
  @Override
  public LogcatLoggerImpl get() {
    return newInstance();
  }

  public static LogcatLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogcatLoggerImpl newInstance() {
    return new LogcatLoggerImpl();
  }

  private static final class InstanceHolder {
    static final LogcatLoggerImpl_Factory INSTANCE = new LogcatLoggerImpl_Factory();
  }
}
