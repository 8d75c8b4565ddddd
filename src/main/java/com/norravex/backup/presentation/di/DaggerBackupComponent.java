/*
 * Builds the object graph for the backup screens on top of a parent CoreComponent. The builder
 * must receive the core component before build creates the implementation, whose constructor sets
 * every provider once in initialize; inject then pulls from those providers to fill the fields of
 * the backup and folder chooser fragments. Context, logger, storage, error handling and network
 * state come from the core component on each request, while the repository, pull managers, use
 * cases, IO dispatcher and view model factory are wrapped in DoubleCheck, so each is created once
 * per component and then reused.
 */
package com.norravex.backup.presentation.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.norravex.backup.data.backup.upload.worker.BackupStarter;
import com.norravex.backup.data.backup.upload.worker.BackupStarter_Factory;
import com.norravex.backup.data.db.DbRepositoryImpl;
import com.norravex.backup.data.db.DbRepositoryImpl_Factory;
import com.norravex.backup.data.filemanager.FilesPullManagerImpl;
import com.norravex.backup.data.filemanager.FilesPullManagerImpl_Factory;
import com.norravex.backup.data.filemanager.ImagesPullManagerImpl;
import com.norravex.backup.data.filemanager.ImagesPullManagerImpl_Factory;
import com.norravex.backup.domain.filemanager.FilesPullManager;
import com.norravex.backup.domain.filemanager.ImagesPullManager;
import com.norravex.backup.domain.repository.DbRepository;
import com.norravex.backup.domain.usecase.BackupUseCase;
import com.norravex.backup.domain.usecase.BackupUseCase_Factory;
import com.norravex.backup.domain.usecase.EnumerateUseCase;
import com.norravex.backup.domain.usecase.EnumerateUseCase_Factory;
import com.norravex.backup.domain.usecase.FoldersUseCase;
import com.norravex.backup.domain.usecase.FoldersUseCase_Factory;
import com.norravex.backup.presentation.ui.fragment.BackupFragment;
import com.norravex.backup.presentation.ui.fragment.BackupFragment_MembersInjector;
import com.norravex.backup.presentation.ui.fragment.FolderChooserFragment;
import com.norravex.backup.presentation.ui.fragment.FolderChooserFragment_MembersInjector;
import com.norravex.backup.presentation.ui.viewmodel.BackupViewModel;
import com.norravex.backup.presentation.ui.viewmodel.BackupViewModel_Factory;
import com.norravex.backup.presentation.ui.viewmodel.FolderChooserViewModel;
import com.norravex.backup.presentation.ui.viewmodel.FolderChooserViewModel_Factory;
import com.norravex.common.data.storage.LocalStorage;
import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.common.feature.di.CoreComponent;
import com.norravex.common.feature.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import com.norravex.common.feature.notification.NotificationHelper;
import com.norravex.common.feature.notification.NotificationHelper_Factory;
import com.norravex.common.feature.utils.error.ErrorHandler;
import com.norravex.common.feature.utils.network.NetworkState;
import com.norravex.common.scope.db.DaoFactoryProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerBackupComponent {
  private DaggerBackupComponent() {
  }

  // The returned builder holds state, so each component needs addParentComponent followed by
  // build.
  public static BackupComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BackupComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder addParentComponent(CoreComponent coreComponent) {
      // Rejects null at once with NullPointerException, so a later failure in build can only mean
      // this method was never called.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public BackupComponent build() {
      // Throws IllegalStateException naming CoreComponent if addParentComponent was skipped;
      // nothing is built in that case.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new BackupComponentImpl(coreComponent);
    }
  }

  private static final class BackupComponentImpl implements BackupComponent {
    private final CoreComponent coreComponent;

    private final BackupComponentImpl backupComponentImpl = this;

    /**
     * Provider fields hold the wiring made in initialize; they are package-visible and each is
     * assigned exactly once, before any inject call can read them.
     */
    Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    Provider<Context> appContextProvider;

    Provider<NotificationHelper> notificationHelperProvider;

    Provider<DaoFactoryProvider> daoFactoryProvider;

    Provider<DbRepositoryImpl> dbRepositoryImplProvider;

    Provider<DbRepository> dbRepositoryProvider;

    Provider<AppLogger> loggerProvider;

    Provider<ImagesPullManagerImpl> imagesPullManagerImplProvider;

    Provider<ImagesPullManager> imagePullManagerProvider;

    Provider<FilesPullManagerImpl> filesPullManagerImplProvider;

    Provider<FilesPullManager> filePullManagerProvider;

    Provider<EnumerateUseCase> enumerateUseCaseProvider;

    Provider<FoldersUseCase> foldersUseCaseProvider;

    Provider<BackupUseCase> backupUseCaseProvider;

    Provider<LocalStorage> localStorageProvider;

    Provider<BackupStarter> backupStarterProvider;

    Provider<ErrorHandler> errorHandlerProvider;

    Provider<NetworkState> networkStateProvider;

    Provider<BackupViewModel> backupViewModelProvider;

    Provider<FolderChooserViewModel> folderChooserViewModelProvider;

    /**
     * Raw Provider of the map from view model class to view model provider; the raw type lets it
     * be handed to the factory's create method without a generic cast.
     */
    Provider mapOfClassOfAndProviderOfViewModelProvider;

    Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    BackupComponentImpl(CoreComponent coreComponentParam) {

      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);

    }

    /**
     * Builds a new NotificationHelper from the core app context on every call, so each injected
     * BackupFragment gets its own instance; a null context from the core component throws
     * NullPointerException.
     */
    NotificationHelper notificationHelper() {
      return new NotificationHelper(Preconditions.checkNotNullFromComponent(coreComponent.appContext()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam) {
      // Order matters: each factory keeps the provider objects passed to it at this moment, so
      // every provider must be assigned before a later line hands it on; moving
      // dbRepositoryProvider below the pull managers, for example, would give them a null
      // provider.
      this.providesIoDispatcherProvider = DoubleCheck.provider(DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Adapters that call through to the core component on every get, with no caching at this
      // level.
      this.appContextProvider = new AppContextProvider(coreComponentParam);
      // Not wrapped in DoubleCheck, so nothing is cached by this component for the notification
      // helper provider.
      this.notificationHelperProvider = NotificationHelper_Factory.create(appContextProvider);
      this.daoFactoryProvider = new DaoFactoryProviderProvider(coreComponentParam);
      this.dbRepositoryImplProvider = DbRepositoryImpl_Factory.create(daoFactoryProvider, appContextProvider);
      // DoubleCheck keeps the first DbRepositoryImpl it gets, so the pull managers and all three
      // use cases share one repository; the raw cast lets the implementation provider serve as the
      // interface-typed provider.
      this.dbRepositoryProvider = DoubleCheck.provider((Provider) dbRepositoryImplProvider);
      this.loggerProvider = new LoggerProvider(coreComponentParam);
      this.imagesPullManagerImplProvider = ImagesPullManagerImpl_Factory.create(providesIoDispatcherProvider, dbRepositoryProvider, loggerProvider, appContextProvider);
      this.imagePullManagerProvider = DoubleCheck.provider((Provider) imagesPullManagerImplProvider);
      this.filesPullManagerImplProvider = FilesPullManagerImpl_Factory.create(providesIoDispatcherProvider, dbRepositoryProvider, loggerProvider, appContextProvider);
      this.filePullManagerProvider = DoubleCheck.provider((Provider) filesPullManagerImplProvider);
      // Depends on both pull managers, the repository and the logger, so those four providers must
      // already be set above this line.
      this.enumerateUseCaseProvider = DoubleCheck.provider(EnumerateUseCase_Factory.create(imagePullManagerProvider, filePullManagerProvider, dbRepositoryProvider, loggerProvider));
      this.foldersUseCaseProvider = DoubleCheck.provider(FoldersUseCase_Factory.create(dbRepositoryProvider));
      this.backupUseCaseProvider = DoubleCheck.provider(BackupUseCase_Factory.create(dbRepositoryProvider));
      this.localStorageProvider = new LocalStorageProvider(coreComponentParam);
      // BackupStarter is not cached here; it is built from the notification helper, storage,
      // logger and context providers whenever its get is called.
      this.backupStarterProvider = BackupStarter_Factory.create(notificationHelperProvider, localStorageProvider, loggerProvider, appContextProvider);
      this.errorHandlerProvider = new ErrorHandlerProvider(coreComponentParam);
      this.networkStateProvider = new NetworkStateProvider(coreComponentParam);
      // The view model providers are not wrapped in DoubleCheck, so the component itself holds no
      // view model instance.
      this.backupViewModelProvider = BackupViewModel_Factory.create(providesIoDispatcherProvider, notificationHelperProvider, enumerateUseCaseProvider, foldersUseCaseProvider, backupUseCaseProvider, backupStarterProvider, localStorageProvider, errorHandlerProvider, networkStateProvider);
      this.folderChooserViewModelProvider = FolderChooserViewModel_Factory.create(providesIoDispatcherProvider, foldersUseCaseProvider, appContextProvider);
      // builder(2) is sized for exactly the two entries put here, BackupViewModel and
      // FolderChooserViewModel, each keyed by its class.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(BackupViewModel.class, ((Provider) backupViewModelProvider)).put(FolderChooserViewModel.class, ((Provider) folderChooserViewModelProvider)).build();
      // One ViewModelProvider.Factory per component, cached by DoubleCheck, is shared by both
      // fragment injectors.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelModule_ViewModelFactoryFactory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(BackupFragment backupFragment) {
      injectBackupFragment(backupFragment);
    }

    @Override
    public void inject(FolderChooserFragment folderChooserFragment) {
      injectFolderChooserFragment(folderChooserFragment);
    }

    @CanIgnoreReturnValue
    private BackupFragment injectBackupFragment(BackupFragment instance) {
      // Each member injector call assigns one field; core services are fetched fresh and
      // null-checked, so a missing core binding surfaces as NullPointerException during injection
      // rather than later inside the fragment.
      BackupFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BackupFragment_MembersInjector.injectNotificationHelper(instance, notificationHelper());
      BackupFragment_MembersInjector.injectStringProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.stringProvider()));
      BackupFragment_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNullFromComponent(coreComponent.localStorage()));
      BackupFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.eventBus()));
      BackupFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(coreComponent.logger()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FolderChooserFragment injectFolderChooserFragment(FolderChooserFragment instance) {
      // The folder chooser receives only the shared view model factory and the string provider.
      FolderChooserFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      FolderChooserFragment_MembersInjector.injectStringProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.stringProvider()));
      return instance;
    }

    /**
     * Calls coreComponent.appContext() on each get instead of holding a context, so only the core
     * component reference is stored.
     */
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

    private static final class DaoFactoryProviderProvider implements Provider<DaoFactoryProvider> {
      private final CoreComponent coreComponent;

      DaoFactoryProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DaoFactoryProvider get() {
        // A null from the core component becomes NullPointerException here, at first use, not when
        // the provider is built.
        return Preconditions.checkNotNullFromComponent(coreComponent.daoFactoryProvider());
      }
    }

    private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
      private final CoreComponent coreComponent;

      ErrorHandlerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.errorHandler());
      }
    }

    private static final class LocalStorageProvider implements Provider<LocalStorage> {
      private final CoreComponent coreComponent;

      LocalStorageProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public LocalStorage get() {
        // Reads local storage from the core component on every get; this same adapter feeds both
        // the backup view model and the backup starter.
        return Preconditions.checkNotNullFromComponent(coreComponent.localStorage());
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

    private static final class NetworkStateProvider implements Provider<NetworkState> {
      private final CoreComponent coreComponent;

      NetworkStateProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NetworkState get() {
        // Network state is looked up through the core component on each request and null-checked
        // the same way as the other adapters.
        return Preconditions.checkNotNullFromComponent(coreComponent.networkState());
      }
    }
  }
}
