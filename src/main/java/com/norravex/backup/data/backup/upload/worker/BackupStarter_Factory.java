/*
 * Supplies BackupStarter objects, which need an Android Context as well as notification, storage
 * and logging services. The providers are stored at construction and resolved only inside get(),
 * once each per call. Their values go straight to the BackupStarter constructor through
 * newInstance.
 */
package com.norravex.backup.data.backup.upload.worker;

import android.content.Context;

import com.norravex.common.data.storage.LocalStorage;
import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.common.feature.notification.NotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BackupStarter_Factory implements Factory<BackupStarter> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<AppLogger> loggerProvider;

  /**
   * Context comes last here and in every method, matching the BackupStarter constructor's
   * parameter order.
   */
  private final Provider<Context> contextProvider;

  public BackupStarter_Factory(Provider<NotificationHelper> notificationHelperProvider,
      Provider<LocalStorage> localStorageProvider, Provider<AppLogger> loggerProvider,
      Provider<Context> contextProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.localStorageProvider = localStorageProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BackupStarter get() {
    // Each call builds a new BackupStarter, and the Context it gets is whatever contextProvider
    // returns at that moment.
    return newInstance(notificationHelperProvider.get(), localStorageProvider.get(), loggerProvider.get(), contextProvider.get());
  }

  public static BackupStarter_Factory create(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<LocalStorage> localStorageProvider, Provider<AppLogger> loggerProvider,
      Provider<Context> contextProvider) {
    return new BackupStarter_Factory(notificationHelperProvider, localStorageProvider, loggerProvider, contextProvider);
  }

  public static BackupStarter newInstance(NotificationHelper notificationHelper,
      LocalStorage localStorage, AppLogger logger, Context context) {
    return new BackupStarter(notificationHelper, localStorage, logger, context);
  }
}
