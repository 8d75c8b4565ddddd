/*
 * Builds the restore feature's object graph on top of a parent CoreComponent and uses it to give
 * the devices and files fragments one shared ViewModelProvider.Factory. The builder must receive
 * the parent before build(), and the component then wires all its providers once in initialize.
 * Api, Converter, UserSession, AppLogger and StringProvider are read from the parent on each
 * request. Bindings wrapped in DoubleCheck are created lazily on their first get() and reused for
 * the component's lifetime, while view models and files paging sources are new per request.
 */
package com.norravex.restore.presentation.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norravex.common.data.session.UserSession;
import com.norravex.common.data.soap.Api;
import com.norravex.common.data.soap.Converter;
import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.common.feature.di.CoreComponent;
import com.norravex.common.feature.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import com.norravex.common.feature.di.modules.DispatcherModule_ProvidesMainDispatcherFactory;
import com.norravex.common.feature.utils.stringprovider.StringProvider;
import com.norravex.restore.data.repository.devices.DeviceRepositoryImpl;
import com.norravex.restore.data.repository.devices.DeviceRepositoryImpl_Factory;
import com.norravex.restore.data.repository.files.FilesPagingSource;
import com.norravex.restore.data.repository.files.FilesPagingSource_Factory;
import com.norravex.restore.data.repository.files.FilesRepositoryImpl;
import com.norravex.restore.data.repository.files.FilesRepositoryImpl_Factory;
import com.norravex.restore.data.soap.api.RestoreApi;
import com.norravex.restore.domain.devices.repository.DeviceRepository;
import com.norravex.restore.domain.devices.usecase.DevicesUseCase;
import com.norravex.restore.domain.devices.usecase.DevicesUseCase_Factory;
import com.norravex.restore.domain.files.repository.FilesRepository;
import com.norravex.restore.domain.files.usecase.FileUseCase;
import com.norravex.restore.domain.files.usecase.FileUseCase_Factory;
import com.norravex.restore.presentation.ui.devices.ui.DevicesFragment;
import com.norravex.restore.presentation.ui.devices.ui.DevicesFragment_MembersInjector;
import com.norravex.restore.presentation.ui.devices.viewmodel.DevicesViewModel;
import com.norravex.restore.presentation.ui.devices.viewmodel.DevicesViewModel_Factory;
import com.norravex.restore.presentation.ui.files.ui.FilesFragment;
import com.norravex.restore.presentation.ui.files.ui.FilesFragment_MembersInjector;
import com.norravex.restore.presentation.ui.files.viewmodel.FilesViewModel;
import com.norravex.restore.presentation.ui.files.viewmodel.FilesViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerRestoreComponent {
  private DaggerRestoreComponent() {
  }

  /**
   * Callers chain addParentComponent(core) and then build() on the returned builder.
   */
  public static RestoreComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements RestoreComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder addParentComponent(CoreComponent component) {
      // A null parent fails here at once with NullPointerException rather than later during build.
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public RestoreComponent build() {
      // Throws IllegalStateException if addParentComponent was never called, so no component
      // exists without its parent.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new RestoreComponentImpl(coreComponent);
    }
  }

  private static final class RestoreComponentImpl implements RestoreComponent {
    Provider<UserSession> userSessionProvider;

    Provider<RestoreApi> restoreApiProvider;

    Provider<Api> apiProvider;

    Provider<Converter> converterProvider;

    Provider<DeviceRepositoryImpl> deviceRepositoryImplProvider;

    Provider<DeviceRepository> devicesRepositoryProvider;

    Provider<AppLogger> loggerProvider;

    Provider<DevicesUseCase> devicesUseCaseProvider;

    Provider<CoroutineDispatcher> providesMainDispatcherProvider;

    Provider<DevicesViewModel> devicesViewModelProvider;

    Provider mapOfClassOfAndProviderOfViewModelProvider;

    Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    Provider<FilesRepositoryImpl> filesRepositoryImplProvider;

    Provider<FilesRepository> filesRepositoryProvider;

    Provider<StringProvider> stringProvider;

    Provider<FilesPagingSource> filesPagingSourceProvider;

    Provider<FileUseCase> fileUseCaseProvider;

    Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    Provider<FilesViewModel> filesViewModelProvider;

    private final RestoreComponentImpl restoreComponentImpl = this;

    RestoreComponentImpl(CoreComponent coreComponent) {
      initialize(coreComponent);
    }

    /**
     * Order matters: each create() keeps the provider reference it receives. A provider therefore
     * has to be assigned before it is passed to a later factory; one passed while its field is
     * still null makes the dependent get() fail.
     */
    private void initialize(final CoreComponent coreComponent) {
      this.providesMainDispatcherProvider = DoubleCheck.provider(
          DispatcherModule_ProvidesMainDispatcherFactory.create());
      // These adapters cache nothing. Each get() asks the parent again, so how long an Api,
      // Converter or UserSession lives depends on the parent's own bindings.
      this.apiProvider = new ApiProvider(coreComponent);
      // RestoreApi is built once from the first Api obtained and then reused, so both repositories
      // share that instance.
      this.restoreApiProvider = DoubleCheck.provider(
          RestoreModule_RestoreApiFactory.create(apiProvider));
      this.converterProvider = new ConverterProvider(coreComponent);
      this.userSessionProvider = new UserSessionProvider(coreComponent);
      this.deviceRepositoryImplProvider = DeviceRepositoryImpl_Factory.create(restoreApiProvider, converterProvider, userSessionProvider);
      // The cache sits on the DeviceRepository binding, not on the implementation factory.
      // Everything that asks for the interface shares one DeviceRepositoryImpl, while calling
      // get() directly on deviceRepositoryImplProvider would build a new one each time.
      this.devicesRepositoryProvider = DoubleCheck.provider((Provider) deviceRepositoryImplProvider);
      this.loggerProvider = new LoggerProvider(coreComponent);
      this.devicesUseCaseProvider = DoubleCheck.provider(DevicesUseCase_Factory.create(devicesRepositoryProvider, loggerProvider));
      // Unscoped, so each get() builds a fresh DevicesViewModel that receives the shared main
      // dispatcher and the cached DevicesUseCase.
      this.devicesViewModelProvider = DevicesViewModel_Factory.create(providesMainDispatcherProvider, devicesUseCaseProvider);
      this.providesIoDispatcherProvider = DoubleCheck.provider(DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.filesRepositoryImplProvider = FilesRepositoryImpl_Factory.create(userSessionProvider, restoreApiProvider, converterProvider);
      // Same pattern as the device repository: one cached FilesRepositoryImpl is shared by the
      // paging sources and the file use case.
      this.filesRepositoryProvider = DoubleCheck.provider((Provider) filesRepositoryImplProvider);
      this.stringProvider = new StringProviderProvider(coreComponent);
      // FilesPagingSource is created anew per get(), so each paging generation of a FilesViewModel
      // gets its own paging source.
      this.filesPagingSourceProvider = FilesPagingSource_Factory.create(filesRepositoryProvider, stringProvider);
      this.fileUseCaseProvider = DoubleCheck.provider(FileUseCase_Factory.create(filesRepositoryProvider, loggerProvider));
      this.filesViewModelProvider = FilesViewModel_Factory.create(providesMainDispatcherProvider, providesIoDispatcherProvider, filesPagingSourceProvider, fileUseCaseProvider);
      // The capacity of 2 matches the two put calls. Each map value is a provider, not an
      // instance, so a view model is created only when get() is called on its entry.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(DevicesViewModel.class, (Provider) devicesViewModelProvider).put(FilesViewModel.class, (Provider) filesViewModelProvider).build();
      // Cached, so every injection of either fragment receives the same factory instance.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelModule_ViewModelFactoryFactory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(DevicesFragment fragment) {
      injectDevicesFragment(fragment);
    }

    @Override
    public void inject(FilesFragment fragment) {
      injectFilesFragment(fragment);
    }

    private DevicesFragment injectDevicesFragment(DevicesFragment instance) {
      // The first injection of either fragment triggers the lazy creation of the factory and of
      // the map it wraps.
      DevicesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private FilesFragment injectFilesFragment(FilesFragment instance) {
      FilesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Each adapter below follows the same shape: it keeps the parent and forwards every get() to
     * one of the parent's accessor methods.
     */
    private static final class UserSessionProvider implements Provider<UserSession> {
      private final CoreComponent coreComponent;

      UserSessionProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserSession get() {
        // checkNotNullFromComponent turns a null from the parent's userSession() into a
        // NullPointerException, so null never reaches the repositories.
        return Preconditions.checkNotNullFromComponent(coreComponent.userSession());
      }
    }

    private static final class StringProviderProvider implements Provider<StringProvider> {
      private final CoreComponent coreComponent;

      StringProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public StringProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.stringProvider());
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
  }
}
