/*
 * Builds ImageBackupProcessorImpl objects from nine providers, one for each constructor argument.
 * The constructor and create only store the providers, and nothing is resolved until get() runs.
 * get() asks every provider for a value and hands the results to newInstance, which calls the
 * ImageBackupProcessorImpl constructor. newInstance can also be called directly with ready-made
 * values, which skips the providers.
 */
package com.norravex.backup.data.backup.upload.image;

import com.norravex.backup.data.backup.request.ProtectImage;
import com.norravex.backup.data.backup.request.ProtectImageByHash;
import com.norravex.backup.domain.repository.BackupRepository;
import com.norravex.backup.domain.repository.DbRepository;
import com.norravex.common.data.session.UserSession;
import com.norravex.common.data.storage.LocalStorage;
import com.norravex.common.domain.dependencies.logging.AppLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The only state is the nine provider references, so one factory can serve any number of get()
 * calls.
 */
public final class ImageBackupProcessorImpl_Factory implements Factory<ImageBackupProcessorImpl> {
  /**
   * Each provider field is final, is set once in the constructor and is never checked. A null
   * provider therefore shows up only as a NullPointerException on the first get().
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<BackupRepository> backupRepositoryProvider;

  private final Provider<ProtectImageByHash> protectByHashProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ImageUpload> imageUploadProvider;

  private final Provider<ProtectImage> protectProvider;

  private final Provider<AppLogger> loggerProvider;

  public ImageBackupProcessorImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<ProtectImageByHash> protectByHashProvider,
      Provider<LocalStorage> localStorageProvider, Provider<DbRepository> dbRepositoryProvider,
      Provider<UserSession> userSessionProvider, Provider<ImageUpload> imageUploadProvider,
      Provider<ProtectImage> protectProvider, Provider<AppLogger> loggerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.protectByHashProvider = protectByHashProvider;
    this.localStorageProvider = localStorageProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.imageUploadProvider = imageUploadProvider;
    this.protectProvider = protectProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ImageBackupProcessorImpl get() {
    // Each call queries the providers in constructor-parameter order, once each, and builds a new
    // ImageBackupProcessorImpl. Whether its dependencies are shared between instances depends on
    // what each provider returns. If one provider throws, the later ones are not queried and no
    // instance is built.
    return newInstance(ioDispatcherProvider.get(), backupRepositoryProvider.get(), protectByHashProvider.get(), localStorageProvider.get(), dbRepositoryProvider.get(), userSessionProvider.get(), imageUploadProvider.get(), protectProvider.get(), loggerProvider.get());
  }

  /**
   * Static alias for the constructor, with the same argument order.
   */
  public static ImageBackupProcessorImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<ProtectImageByHash> protectByHashProvider,
      Provider<LocalStorage> localStorageProvider, Provider<DbRepository> dbRepositoryProvider,
      Provider<UserSession> userSessionProvider, Provider<ImageUpload> imageUploadProvider,
      Provider<ProtectImage> protectProvider, Provider<AppLogger> loggerProvider) {
    return new ImageBackupProcessorImpl_Factory(ioDispatcherProvider, backupRepositoryProvider, protectByHashProvider, localStorageProvider, dbRepositoryProvider, userSessionProvider, imageUploadProvider, protectProvider, loggerProvider);
  }

  public static ImageBackupProcessorImpl newInstance(CoroutineDispatcher ioDispatcher,
      BackupRepository backupRepository, ProtectImageByHash protectByHash,
      LocalStorage localStorage, DbRepository dbRepository, UserSession userSession,
      ImageUpload imageUpload, ProtectImage protect, AppLogger logger) {
    // Arguments pass by position in the same order as the ImageBackupProcessorImpl constructor's
    // parameters, so the two must change together.
    return new ImageBackupProcessorImpl(ioDispatcher, backupRepository, protectByHash, localStorage, dbRepository, userSession, imageUpload, protect, logger);
  }
}
