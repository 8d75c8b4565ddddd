/*
 * Builds the pre-core dependency component, which needs only the application Context and exposes
 * that context and an AppLogger. factory() returns a Factory whose create() rejects a null context
 * and constructs the component. The constructor wires all providers once in initialize(). The
 * logger graph is layered: a Logcat logger and a Writer built from the context feed the file
 * logger, and both loggers feed the app logger. The Logcat, file and app loggers are wrapped in
 * DoubleCheck, so each is created once per component instance and then shared.
 */
package com.norravex.common.data.di.precore;

import android.content.Context;

import com.norravex.common.data.logger.AppLoggerImpl;
import com.norravex.common.data.logger.AppLoggerImpl_Factory;
import com.norravex.common.data.logger.FileLoggerImpl;
import com.norravex.common.data.logger.FileLoggerImpl_Factory;
import com.norravex.common.data.logger.LogcatLoggerImpl_Factory;
import com.norravex.common.data.logger.Writer;
import com.norravex.common.data.logger.Writer_Factory;
import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.common.domain.dependencies.logging.FileLogger;
import com.norravex.common.domain.dependencies.logging.LogcatLogger;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerPreCoreComponentImpl {
  private DaggerPreCoreComponentImpl() {
  }

  public static PreCoreComponentImpl.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PreCoreComponentImpl.Factory {
    @Override
    public PreCoreComponentImpl create(Context appContext) {
      // A null context fails here at creation, not later when the Writer first asks for it.
      Preconditions.checkNotNull(appContext);
      return new PreCoreComponentImplImpl(appContext);
    }
  }

  private static final class PreCoreComponentImplImpl implements PreCoreComponentImpl {
    Provider<Context> appContextProvider;

    Provider<Writer> writerProvider;

    Provider<FileLoggerImpl> fileLoggerImplProvider;

    Provider<LogcatLogger> logcatLoggerProvider;

    Provider<FileLogger> fileLoggerProvider;

    Provider<AppLoggerImpl> appLoggerImplProvider;

    Provider<AppLogger> appLoggerProvider;

    private final Context appContext;

    private final PreCoreComponentImplImpl preCoreComponentImplImpl = this;

    PreCoreComponentImplImpl(Context appContextParam) {
      this.appContext = appContextParam;
      initialize(appContextParam);

    }

    // Implementation providers are bound to their interface types through raw casts.
    @SuppressWarnings("unchecked")
    private void initialize(final Context appContextParam) {
      // Assigned first because the file logger and app logger factories both take it; assigning it
      // later would hand them a null provider.
      this.logcatLoggerProvider = DoubleCheck.provider((Provider) LogcatLoggerImpl_Factory.create());
      this.appContextProvider = InstanceFactory.create(appContextParam);
      this.writerProvider = Writer_Factory.create(appContextProvider);
      this.fileLoggerImplProvider = FileLoggerImpl_Factory.create(logcatLoggerProvider, writerProvider);
      // FileLoggerImpl and its Writer are built only on the first get() of this field.
      // fileLoggerImplProvider itself is unscoped, so sharing one instance requires going through
      // this field.
      this.fileLoggerProvider = DoubleCheck.provider((Provider) fileLoggerImplProvider);
      this.appLoggerImplProvider = AppLoggerImpl_Factory.create(logcatLoggerProvider, fileLoggerProvider);
      this.appLoggerProvider = DoubleCheck.provider((Provider) appLoggerImplProvider);
    }

    @Override
    public Context appContext() {
      return appContext;
    }

    @Override
    public AppLogger logger() {
      // DoubleCheck makes every call return the same AppLogger for this component instance. The
      // whole logger chain is built on the first call.
      return appLoggerProvider.get();
    }
  }
}
