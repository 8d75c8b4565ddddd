/*
 * Fills the injected fields of a RescanWorker that already exists. injectMembers() takes one value
 * from each of the five stored providers and hands it to a matching static setter, which writes
 * straight into the worker's field. The setters are static, so other code can set a single field
 * without a provider. Nothing here checks for null, so whatever a provider returns is stored as
 * is.
 */
package com.velverex.data.worker;

import com.norravex.common.data.eventbus.EventBus;
import com.norravex.common.data.storage.LocalStorage;
import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.common.feature.notification.NotificationHelper;
import com.velverex.domain.repository.RescanRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RescanWorker_MembersInjector implements MembersInjector<RescanWorker> {
  /**
   * Providers are held rather than resolved, so dependencies are fetched only when injectMembers()
   * runs.
   */
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<RescanRepository> rescanRepositoryProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<AppLogger> loggerProvider;

  private final Provider<EventBus> eventBusProvider;

  public RescanWorker_MembersInjector(Provider<NotificationHelper> notificationHelperProvider,
      Provider<RescanRepository> rescanRepositoryProvider,
      Provider<LocalStorage> localStorageProvider, Provider<AppLogger> loggerProvider,
      Provider<EventBus> eventBusProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.rescanRepositoryProvider = rescanRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<RescanWorker> create(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<RescanRepository> rescanRepositoryProvider,
      Provider<LocalStorage> localStorageProvider, Provider<AppLogger> loggerProvider,
      Provider<EventBus> eventBusProvider) {
    return new RescanWorker_MembersInjector(notificationHelperProvider, rescanRepositoryProvider, localStorageProvider, loggerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(RescanWorker instance) {
    // Each provider is asked once per call, in this fixed order. Injecting the same worker twice
    // replaces every field with fresh values.
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectRescanRepository(instance, rescanRepositoryProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectNotificationHelper(RescanWorker instance,
      NotificationHelper notificationHelper) {
    // This direct assignment needs the worker's field to be visible from this package, so making
    // that field private would break this line.
    instance.notificationHelper = notificationHelper;
  }

  public static void injectRescanRepository(RescanWorker instance,
      RescanRepository rescanRepository) {
    instance.rescanRepository = rescanRepository;
  }

  public static void injectLocalStorage(RescanWorker instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectLogger(RescanWorker instance, AppLogger logger) {
    instance.logger = logger;
  }

  public static void injectEventBus(RescanWorker instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
