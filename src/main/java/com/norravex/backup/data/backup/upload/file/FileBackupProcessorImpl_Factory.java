/*
 * Supplies FileBackupProcessorImpl instances from nine providers: a CoroutineDispatcher for I/O
 * work, the BackupRepository and DbRepository, LocalStorage, UserSession, an AppLogger, and three
 * request helpers, ProtectFileByHash, ProtectFile and FileUpload. Those helper types have
 * factories of their own in this package tree; where their providers are backed by those
 * factories, each get here also builds new helper instances. Every get call resolves all nine
 * providers in one pass and passes the values to newInstance, yielding a new processor each time.
 */
package com.norravex.backup.data.backup.upload.file;

import com.norravex.backup.data.backup.request.ProtectFile;
import com.norravex.backup.data.backup.request.ProtectFileByHash;
import com.norravex.backup.domain.repository.BackupRepository;
import com.norravex.backup.domain.repository.DbRepository;
import com.norravex.common.data.session.UserSession;
import com.norravex.common.data.storage.LocalStorage;
import com.norravex.common.domain.dependencies.logging.AppLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FileBackupProcessorImpl_Factory implements Factory<FileBackupProcessorImpl> {
  /**
   * The processor receives the resolved dispatcher from this provider, not the provider itself.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<BackupRepository> backupRepositoryProvider;

  /**
   * Two protection helpers are injected side by side, protectByHash here and protect further down,
   * and get passes both by position.
   */
  private final Provider<ProtectFileByHash> protectByHashProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<FileUpload> fileUploadProvider;

  private final Provider<ProtectFile> protectProvider;

  private final Provider<AppLogger> loggerProvider;

  public FileBackupProcessorImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<ProtectFileByHash> protectByHashProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<LocalStorage> localStorageProvider,
      Provider<UserSession> userSessionProvider, Provider<FileUpload> fileUploadProvider,
      Provider<ProtectFile> protectProvider, Provider<AppLogger> loggerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.protectByHashProvider = protectByHashProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.userSessionProvider = userSessionProvider;
    this.fileUploadProvider = fileUploadProvider;
    this.protectProvider = protectProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileBackupProcessorImpl get() {
    // Providers are resolved left to right in constructor order; if any provider, such as the
    // dispatcher one, throws, the later ones stay unresolved and no processor is built.
    return newInstance(ioDispatcherProvider.get(), backupRepositoryProvider.get(), protectByHashProvider.get(), dbRepositoryProvider.get(), localStorageProvider.get(), userSessionProvider.get(), fileUploadProvider.get(), protectProvider.get(), loggerProvider.get());
  }

  public static FileBackupProcessorImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<ProtectFileByHash> protectByHashProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<LocalStorage> localStorageProvider,
      Provider<UserSession> userSessionProvider, Provider<FileUpload> fileUploadProvider,
      Provider<ProtectFile> protectProvider, Provider<AppLogger> loggerProvider) {
    return new FileBackupProcessorImpl_Factory(ioDispatcherProvider, backupRepositoryProvider, protectByHashProvider, dbRepositoryProvider, localStorageProvider, userSessionProvider, fileUploadProvider, protectProvider, loggerProvider);
  }

  /**
   * The parameter order here must match the FileBackupProcessorImpl constructor exactly, with the
   * two repository types on either side of protectByHash.
   */
  public static FileBackupProcessorImpl newInstance(CoroutineDispatcher ioDispatcher,
      BackupRepository backupRepository, ProtectFileByHash protectByHash, DbRepository dbRepository,
      LocalStorage localStorage, UserSession userSession, FileUpload fileUpload,
      ProtectFile protect, AppLogger logger) {
    return new FileBackupProcessorImpl(ioDispatcher, backupRepository, protectByHash, dbRepository, localStorage, userSession, fileUpload, protect, logger);
  }
}
