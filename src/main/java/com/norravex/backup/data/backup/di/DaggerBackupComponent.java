/*
 * Builds the backup feature's object graph on top of a parent CoreComponent and uses it to fill
 * the dependencies of a BackupWorker. A caller gets a builder, passes in a CoreComponent and calls
 * build. The constructor of the resulting component then links a chain of providers, where each
 * later provider takes earlier ones as arguments. Values owned by the parent, such as session,
 * APIs, context, logger, storage and network state, come through small adapter providers that ask
 * CoreComponent on every get. Repositories, processors and pull managers are wrapped so that one
 * instance is made lazily and reused for the component's lifetime. No repository, processor or
 * manager is created until inject asks for them.
 */
package com.norravex.backup.data.backup.di;

import android.content.Context;

import com.norravex.backup.data.backup.request.ProtectFile;
import com.norravex.backup.data.backup.request.ProtectFileByHash;
import com.norravex.backup.data.backup.request.ProtectFileByHash_Factory;
import com.norravex.backup.data.backup.request.ProtectFile_Factory;
import com.norravex.backup.data.backup.request.ProtectImage;
import com.norravex.backup.data.backup.request.ProtectImageByHash;
import com.norravex.backup.data.backup.request.ProtectImageByHash_Factory;
import com.norravex.backup.data.backup.request.ProtectImage_Factory;
import com.norravex.backup.data.backup.upload.file.FileBackupProcessorImpl;
import com.norravex.backup.data.backup.upload.file.FileBackupProcessorImpl_Factory;
import com.norravex.backup.data.backup.upload.file.FileUpload;
import com.norravex.backup.data.backup.upload.file.FileUpload_Factory;
import com.norravex.backup.data.backup.upload.image.ImageBackupProcessorImpl;
import com.norravex.backup.data.backup.upload.image.ImageBackupProcessorImpl_Factory;
import com.norravex.backup.data.backup.upload.image.ImageUpload;
import com.norravex.backup.data.backup.upload.image.ImageUpload_Factory;
import com.norravex.backup.data.backup.upload.worker.BackupWorker;
import com.norravex.backup.data.backup.upload.worker.BackupWorker_MembersInjector;
import com.norravex.backup.data.db.DbRepositoryImpl;
import com.norravex.backup.data.db.DbRepositoryImpl_Factory;
import com.norravex.backup.data.filemanager.FilesPullManagerImpl;
import com.norravex.backup.data.filemanager.FilesPullManagerImpl_Factory;
import com.norravex.backup.data.filemanager.ImagesPullManagerImpl;
import com.norravex.backup.data.filemanager.ImagesPullManagerImpl_Factory;
import com.norravex.backup.data.repository.BackupRepositoryImpl;
import com.norravex.backup.data.repository.BackupRepositoryImpl_Factory;
import com.norravex.backup.data.soap.api.BackupApi;
import com.norravex.backup.domain.filemanager.FilesPullManager;
import com.norravex.backup.domain.filemanager.ImagesPullManager;
import com.norravex.backup.domain.processor.FilesBackupProcessor;
import com.norravex.backup.domain.processor.ImageBackupProcessor;
import com.norravex.backup.domain.repository.BackupRepository;
import com.norravex.backup.domain.repository.DbRepository;
import com.norravex.common.data.session.UserSession;
import com.norravex.common.data.soap.Api;
import com.norravex.common.data.soap.Converter;
import com.norravex.common.data.soap.UploadApi;
import com.norravex.common.data.soap.model.request.account.ClientInfo;
import com.norravex.common.data.storage.LocalStorage;
import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.common.feature.di.CoreComponent;
import com.norravex.common.feature.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import com.norravex.common.feature.notification.NotificationHelper;
import com.norravex.common.feature.utils.network.NetworkState;
import com.norravex.common.scope.db.DaoFactoryProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Both warnings are suppressed because the initializers cast typed implementation providers to raw
 * Provider, so they can be stored in fields typed by the domain interface.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBackupComponent {
  // The constructor is private, so builder() is the only way to get an instance.
  private DaggerBackupComponent() {
  }

  // A fresh Builder is returned on each call, so builders never share state.
  public static BackupComponent.Builder builder() {
    return new Builder();
  }

  // The builder holds a single setting, the parent component, and it must be supplied before
  // build.
  private static final class Builder implements BackupComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder addParentComponent(CoreComponent coreComponent) {
      // A null parent fails right here instead of failing later inside a provider.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public BackupComponent build() {
      // This throws IllegalStateException if addParentComponent was never called, so a component
      // cannot exist without its parent.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new BackupComponentImpl(coreComponent);
    }
  }

  // A component instance owns its providers. Two components built from the same CoreComponent
  // therefore each get their own repositories and processors.
  private static final class BackupComponentImpl implements BackupComponent {
    /**
     * This field is kept for the direct parent lookups in injectBackupWorker and
     * notificationHelper, which bypass the adapter providers.
     */
    private final CoreComponent coreComponent;

    private final BackupComponentImpl backupComponentImpl = this;

    Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    Provider<UserSession> userSessionProvider;

    Provider<ClientInfo> clientInfoProvider;

    Provider<UploadApi> utilityApiProvider;

    Provider<Api> apiProvider;

    Provider<BackupApi> backupApiProvider;

    Provider<Converter> converterProvider;

    Provider<AppLogger> loggerProvider;

    Provider<BackupRepositoryImpl> backupRepositoryImplProvider;

    Provider<BackupRepository> backupRepositoryProvider;

    Provider<Context> appContextProvider;

    Provider<DaoFactoryProvider> daoFactoryProvider;

    Provider<DbRepositoryImpl> dbRepositoryImplProvider;

    Provider<DbRepository> dbRepositoryProvider;

    Provider<ProtectFileByHash> protectFileByHashProvider;

    Provider<LocalStorage> localStorageProvider;

    Provider<NetworkState> networkStateProvider;

    Provider<FileUpload> fileUploadProvider;

    Provider<ProtectFile> protectFileProvider;

    Provider<FileBackupProcessorImpl> fileBackupProcessorImplProvider;

    Provider<FilesBackupProcessor> fileBackupProcessorProvider;

    Provider<ProtectImageByHash> protectImageByHashProvider;

    Provider<ImageUpload> imageUploadProvider;

    Provider<ProtectImage> protectImageProvider;

    Provider<ImageBackupProcessorImpl> imageBackupProcessorImplProvider;

    Provider<ImageBackupProcessor> imageBackupProcessorProvider;

    Provider<ImagesPullManagerImpl> imagesPullManagerImplProvider;

    Provider<ImagesPullManager> imagePullManagerProvider;

    Provider<FilesPullManagerImpl> filesPullManagerImplProvider;

    Provider<FilesPullManager> filePullManagerProvider;

    /**
     * The two initialize steps must run in this order. initialize2 wraps
     * imageBackupProcessorImplProvider, which is only assigned at the end of initialize; run the
     * other way round, it would wrap null.
     */
    BackupComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);
      initialize2(coreComponentParam);

    }

    /**
     * Each assignment reads fields set on earlier lines, so reordering could pass a still-null
     * provider into a factory. The result would be a NullPointerException on the first get, not
     * here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam) {
      // The IO dispatcher is cached after its first request, so every processor and pull manager
      // in this component shares one dispatcher.
      this.providesIoDispatcherProvider = DoubleCheck.provider(DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The adapter providers created from here on hold only the parent reference. They ask
      // CoreComponent again on every get instead of caching the result.
      this.userSessionProvider = new UserSessionProvider(coreComponentParam);
      this.clientInfoProvider = new ClientInfoProvider(coreComponentParam);
      this.utilityApiProvider = new UtilityApiProvider(coreComponentParam);
      this.apiProvider = new ApiProvider(coreComponentParam);
      // The backup API is built from the parent's Api once, on first use, and that single instance
      // is reused afterwards.
      this.backupApiProvider = DoubleCheck.provider(BackupModule_BackupApiFactory.create(apiProvider));
      this.converterProvider = new ConverterProvider(coreComponentParam);
      this.loggerProvider = new LoggerProvider(coreComponentParam);
      // This factory provider builds a new BackupRepositoryImpl on every get. Sharing comes only
      // from the wrapper on the next line.
      this.backupRepositoryImplProvider = BackupRepositoryImpl_Factory.create(userSessionProvider, clientInfoProvider, utilityApiProvider, backupApiProvider, converterProvider, loggerProvider);
      // DoubleCheck creates at most one repository per component, under a lock. For example, the
      // file processor, image processor and worker all receive the same repository object.
      this.backupRepositoryProvider = DoubleCheck.provider((Provider) backupRepositoryImplProvider);
      this.appContextProvider = new AppContextProvider(coreComponentParam);
      this.daoFactoryProvider = new DaoFactoryProviderProvider(coreComponentParam);
      // The database repository depends only on the parent's DAO factory and context, so it can be
      // built before any backup logic.
      this.dbRepositoryImplProvider = DbRepositoryImpl_Factory.create(daoFactoryProvider, appContextProvider);
      this.dbRepositoryProvider = DoubleCheck.provider((Provider) dbRepositoryImplProvider);
      // ProtectFileByHash, FileUpload and ProtectFile are unscoped, so every get yields a new
      // object. They are read only by the file processor factory, which is itself cached.
      this.protectFileByHashProvider = ProtectFileByHash_Factory.create(appContextProvider, backupRepositoryProvider, dbRepositoryProvider, loggerProvider);
      this.localStorageProvider = new LocalStorageProvider(coreComponentParam);
      this.networkStateProvider = new NetworkStateProvider(coreComponentParam);
      // File upload takes network state through its adapter, and that adapter re-queries the
      // parent whenever a new FileUpload is built.
      this.fileUploadProvider = FileUpload_Factory.create(backupRepositoryProvider, networkStateProvider, dbRepositoryProvider, loggerProvider, appContextProvider);
      this.protectFileProvider = ProtectFile_Factory.create(backupRepositoryProvider, dbRepositoryProvider, loggerProvider, appContextProvider);
      // The file processor's constructor order is fixed by its factory: dispatcher, repository,
      // hash step, database, storage, session, upload, protect, logger. Swapping two providers of
      // the same type would compile but wire the wrong objects.
      this.fileBackupProcessorImplProvider = FileBackupProcessorImpl_Factory.create(providesIoDispatcherProvider, backupRepositoryProvider, protectFileByHashProvider, dbRepositoryProvider, localStorageProvider, userSessionProvider, fileUploadProvider, protectFileProvider, loggerProvider);
      // The wrapper makes the file processor a per-component single instance. Every injected
      // BackupWorker therefore shares its state.
      this.fileBackupProcessorProvider = DoubleCheck.provider((Provider) fileBackupProcessorImplProvider);
      this.protectImageByHashProvider = ProtectImageByHash_Factory.create(appContextProvider, backupRepositoryProvider, dbRepositoryProvider, loggerProvider);
      this.imageUploadProvider = ImageUpload_Factory.create(backupRepositoryProvider, networkStateProvider, dbRepositoryProvider, loggerProvider);
      this.protectImageProvider = ProtectImage_Factory.create(appContextProvider, backupRepositoryProvider, dbRepositoryProvider, loggerProvider);
      // This mirrors the file chain, but the argument order differs: local storage comes before
      // the database repository here. ImageUpload takes no context, unlike FileUpload.
      this.imageBackupProcessorImplProvider = ImageBackupProcessorImpl_Factory.create(providesIoDispatcherProvider, backupRepositoryProvider, protectImageByHashProvider, localStorageProvider, dbRepositoryProvider, userSessionProvider, imageUploadProvider, protectImageProvider, loggerProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final CoreComponent coreComponentParam) {
      // The image processor becomes a per-component single instance, just like the file processor.
      this.imageBackupProcessorProvider = DoubleCheck.provider((Provider) imageBackupProcessorImplProvider);
      // The image and file pull managers share the same dispatcher, database repository, logger
      // and context. Each is cached separately on the next lines.
      this.imagesPullManagerImplProvider = ImagesPullManagerImpl_Factory.create(providesIoDispatcherProvider, dbRepositoryProvider, loggerProvider, appContextProvider);
      this.imagePullManagerProvider = DoubleCheck.provider((Provider) imagesPullManagerImplProvider);
      this.filesPullManagerImplProvider = FilesPullManagerImpl_Factory.create(providesIoDispatcherProvider, dbRepositoryProvider, loggerProvider, appContextProvider);
      this.filePullManagerProvider = DoubleCheck.provider((Provider) filesPullManagerImplProvider);
    }

    /**
     * This fills the worker's fields in place and does not construct the worker. The caller must
     * invoke it before the worker reads any injected member.
     */
    @Override
    public void inject(BackupWorker backupWorker) {
      injectBackupWorker(backupWorker);
    }

    private BackupWorker injectBackupWorker(BackupWorker instance) {
      // The first get here triggers creation of the repository, database repository and upload
      // helpers behind the file processor. Later gets reuse them.
      BackupWorker_MembersInjector.injectFilesBackupProcessor(instance, fileBackupProcessorProvider.get());
      BackupWorker_MembersInjector.injectImageBackupProcessor(instance, imageBackupProcessorProvider.get());
      // A new NotificationHelper is made for every injection. For example, injecting two workers
      // yields one shared FileBackupProcessorImpl but two separate NotificationHelper objects.
      BackupWorker_MembersInjector.injectNotificationHelper(instance, notificationHelper());
      BackupWorker_MembersInjector.injectImagePullManager(instance, imagePullManagerProvider.get());
      BackupWorker_MembersInjector.injectBackupRepository(instance, backupRepositoryProvider.get());
      BackupWorker_MembersInjector.injectFilePullManager(instance, filePullManagerProvider.get());
      BackupWorker_MembersInjector.injectDbRepository(instance, dbRepositoryProvider.get());
      // These four values come straight from the parent instead of through the adapter fields.
      // Each call fails with NullPointerException if the parent returns null.
      BackupWorker_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNullFromComponent(coreComponent.localStorage()));
      BackupWorker_MembersInjector.injectNetworkState(instance, Preconditions.checkNotNullFromComponent(coreComponent.networkState()));
      BackupWorker_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.eventBus()));
      BackupWorker_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(coreComponent.logger()));
      return instance;
    }

    /**
     * This builder is not cached. Each call wraps the parent's application context in a new
     * helper.
     */
    NotificationHelper notificationHelper() {
      return new NotificationHelper(Preconditions.checkNotNullFromComponent(coreComponent.appContext()));
    }

    /**
     * Each adapter in this group follows the same pattern: it stores the parent and forwards every
     * get to one CoreComponent accessor.
     */
    private static final class UserSessionProvider implements Provider<UserSession> {
      private final CoreComponent coreComponent;

      UserSessionProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserSession get() {
        // checkNotNullFromComponent throws NullPointerException when the parent returns null. A
        // missing session therefore surfaces at the first consumer that builds, not at component
        // creation.
        return Preconditions.checkNotNullFromComponent(coreComponent.userSession());
      }
    }

    private static final class ClientInfoProvider implements Provider<ClientInfo> {
      private final CoreComponent coreComponent;

      ClientInfoProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ClientInfo get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.clientInfo());
      }
    }

    private static final class UtilityApiProvider implements Provider<UploadApi> {
      private final CoreComponent coreComponent;

      UtilityApiProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UploadApi get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.utilityApi());
      }
    }

    private static final class ApiProvider implements Provider<Api> {
      private final CoreComponent coreComponent;

      ApiProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Api get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.api());
      }
    }

    private static final class ConverterProvider implements Provider<Converter> {
      private final CoreComponent coreComponent;

      ConverterProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Converter get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.converter());
      }
    }

    private static final class LoggerProvider implements Provider<AppLogger> {
      private final CoreComponent coreComponent;

      LoggerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppLogger get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.logger());
      }
    }

    private static final class AppContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      AppContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.appContext());
      }
    }

    /**
     * Despite the doubled name, this adapter just supplies the parent's DaoFactoryProvider to
     * DbRepositoryImpl_Factory.
     */
    private static final class DaoFactoryProviderProvider implements Provider<DaoFactoryProvider> {
      private final CoreComponent coreComponent;

      DaoFactoryProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DaoFactoryProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.daoFactoryProvider());
      }
    }

    /**
     * Local storage reaches the two backup processors through this adapter. The worker, however,
     * gets it by calling the parent directly.
     */
    private static final class LocalStorageProvider implements Provider<LocalStorage> {
      private final CoreComponent coreComponent;

      LocalStorageProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public LocalStorage get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.localStorage());
      }
    }

    /**
     * Network state is read by both upload factories through this adapter. The worker receives its
     * own copy through a direct parent call.
     */
    private static final class NetworkStateProvider implements Provider<NetworkState> {
      private final CoreComponent coreComponent;

      NetworkStateProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NetworkState get() {
        // As with every adapter here, nothing is cached, so repeated gets return whatever the
        // parent returns at that moment.
        return Preconditions.checkNotNullFromComponent(coreComponent.networkState());
      }
    }
  }
}
