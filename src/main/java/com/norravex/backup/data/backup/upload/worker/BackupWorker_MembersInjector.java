/*
 * Fills the dependency fields of a BackupWorker that already exists, instead of passing them
 * through a constructor. The eleven providers are stored when the injector is built. injectMembers
 * resolves each provider and writes its value into the matching BackupWorker field through a
 * static inject method. Those static methods assign the field directly, so the fields must be
 * visible to this package, and each one can be called alone to set a single field. A worker must
 * go through injectMembers before it reads any of these fields.
 */
package com.norravex.backup.data.backup.upload.worker;

import com.norravex.backup.domain.filemanager.FilesPullManager;
import com.norravex.backup.domain.filemanager.ImagesPullManager;
import com.norravex.backup.domain.processor.FilesBackupProcessor;
import com.norravex.backup.domain.processor.ImageBackupProcessor;
import com.norravex.backup.domain.repository.BackupRepository;
import com.norravex.backup.domain.repository.DbRepository;
import com.norravex.common.data.eventbus.EventBus;
import com.norravex.common.data.storage.LocalStorage;
import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.common.feature.notification.NotificationHelper;
import com.norravex.common.feature.utils.network.NetworkState;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Unlike the factories, this injector builds nothing and only changes the instance it is given.
 * Calling injectMembers twice on one worker overwrites all eleven fields with fresh provider
 * values.
 */
public final class BackupWorker_MembersInjector implements MembersInjector<BackupWorker> {
  private final Provider<FilesBackupProcessor> filesBackupProcessorProvider;

  private final Provider<ImageBackupProcessor> imageBackupProcessorProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<ImagesPullManager> imagePullManagerProvider;

  private final Provider<BackupRepository> backupRepositoryProvider;

  private final Provider<FilesPullManager> filePullManagerProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkState> networkStateProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppLogger> loggerProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public BackupWorker_MembersInjector(
      Provider<FilesBackupProcessor> filesBackupProcessorProvider,
      Provider<ImageBackupProcessor> imageBackupProcessorProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ImagesPullManager> imagePullManagerProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<FilesPullManager> filePullManagerProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<LocalStorage> localStorageProvider,
      Provider<NetworkState> networkStateProvider, Provider<EventBus> eventBusProvider,
      Provider<AppLogger> loggerProvider) {
    this.filesBackupProcessorProvider = filesBackupProcessorProvider;
    this.imageBackupProcessorProvider = imageBackupProcessorProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.imagePullManagerProvider = imagePullManagerProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.filePullManagerProvider = filePullManagerProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkStateProvider = networkStateProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<BackupWorker>, so callers see only the
   * interface; the argument order matches the constructor.
   */
  public static MembersInjector<BackupWorker> create(
      Provider<FilesBackupProcessor> filesBackupProcessorProvider,
      Provider<ImageBackupProcessor> imageBackupProcessorProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ImagesPullManager> imagePullManagerProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<FilesPullManager> filePullManagerProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<LocalStorage> localStorageProvider,
      Provider<NetworkState> networkStateProvider, Provider<EventBus> eventBusProvider,
      Provider<AppLogger> loggerProvider) {
    return new BackupWorker_MembersInjector(filesBackupProcessorProvider, imageBackupProcessorProvider, notificationHelperProvider, imagePullManagerProvider, backupRepositoryProvider, filePullManagerProvider, dbRepositoryProvider, localStorageProvider, networkStateProvider, eventBusProvider, loggerProvider);
  }

  @Override
  public void injectMembers(BackupWorker instance) {
    injectFilesBackupProcessor(instance, filesBackupProcessorProvider.get());
    injectImageBackupProcessor(instance, imageBackupProcessorProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectImagePullManager(instance, imagePullManagerProvider.get());
    injectBackupRepository(instance, backupRepositoryProvider.get());
    injectFilePullManager(instance, filePullManagerProvider.get());
    injectDbRepository(instance, dbRepositoryProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectNetworkState(instance, networkStateProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * A plain field write with no null check, so a null dependency is stored as it is.
   */
  public static void injectFilesBackupProcessor(BackupWorker instance,
      FilesBackupProcessor filesBackupProcessor) {
    instance.filesBackupProcessor = filesBackupProcessor;
  }

  public static void injectImageBackupProcessor(BackupWorker instance,
      ImageBackupProcessor imageBackupProcessor) {
    instance.imageBackupProcessor = imageBackupProcessor;
  }

  public static void injectNotificationHelper(BackupWorker instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  /**
   * Writes BackupWorker.imagePullManager by name, so renaming that field needs this assignment
   * changed too.
   */
  public static void injectImagePullManager(BackupWorker instance,
      ImagesPullManager imagePullManager) {
    instance.imagePullManager = imagePullManager;
  }

  public static void injectBackupRepository(BackupWorker instance,
      BackupRepository backupRepository) {
    instance.backupRepository = backupRepository;
  }

  public static void injectFilePullManager(BackupWorker instance,
      FilesPullManager filePullManager) {
    instance.filePullManager = filePullManager;
  }

  public static void injectDbRepository(BackupWorker instance, DbRepository dbRepository) {
    instance.dbRepository = dbRepository;
  }

  public static void injectLocalStorage(BackupWorker instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectNetworkState(BackupWorker instance, NetworkState networkState) {
    instance.networkState = networkState;
  }

  public static void injectEventBus(BackupWorker instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The logger is set last, so a failure earlier in injectMembers leaves the worker without this
   * logger.
   */
  public static void injectLogger(BackupWorker instance, AppLogger logger) {
    instance.logger = logger;
  }
}
