/*
 * Fills the six dependency fields of a BackupFragment from providers stored at construction.
 * injectMembers takes one value from each provider and passes it to the matching static inject
 * method. That method writes the fragment's field directly, so those fields must be visible in
 * this package rather than private. Each static method can also be called on its own, for example
 * from a test, to set a single field without building an injector.
 */
package com.norravex.backup.presentation.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.norravex.common.data.eventbus.EventBus;
import com.norravex.common.data.storage.LocalStorage;
import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.common.feature.notification.NotificationHelper;
import com.norravex.common.feature.utils.stringprovider.StringProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BackupFragment_MembersInjector implements MembersInjector<BackupFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppLogger> loggerProvider;

  /**
   * Only stores the providers and queries none of them, so a dependency that cannot be built fails
   * during injectMembers, not here.
   */
  public BackupFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<StringProvider> stringProvider, Provider<LocalStorage> localStorageProvider,
      Provider<EventBus> eventBusProvider, Provider<AppLogger> loggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.stringProvider = stringProvider;
    this.localStorageProvider = localStorageProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Equivalent to the constructor, but typed as MembersInjector so callers depend only on the
   * interface.
   */
  public static MembersInjector<BackupFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<StringProvider> stringProvider, Provider<LocalStorage> localStorageProvider,
      Provider<EventBus> eventBusProvider, Provider<AppLogger> loggerProvider) {
    return new BackupFragment_MembersInjector(viewModelFactoryProvider, notificationHelperProvider, stringProvider, localStorageProvider, eventBusProvider, loggerProvider);
  }

  /**
   * Fields are set in the fixed order below, with one get() per provider per injection. If a
   * provider throws, fields earlier in the order are already assigned and later ones keep their
   * previous values. Whether get() returns a shared or a fresh object depends on how the provider
   * was bound, not on this class.
   */
  @Override
  public void injectMembers(BackupFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectViewModelFactory(BackupFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNotificationHelper(BackupFragment instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectStringProvider(BackupFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectLocalStorage(BackupFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectEventBus(BackupFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLogger(BackupFragment instance, AppLogger logger) {
    instance.logger = logger;
  }
}
