/*
 * Builds the dependency graph for the settings screens with Dagger, on top of a parent
 * CoreComponent that must be given before build. The component pulls shared objects such as the
 * API, local storage, logger, context and network state from CoreComponent through small adapter
 * providers. It chains them into repositories, use cases and two view models. Both view models are
 * exposed through one ViewModelProvider.Factory keyed by class. The inject methods then fill
 * fields of the legal-docs activities and the three settings dialogs with that factory and with
 * objects taken straight from CoreComponent.
 */
package com.norravex.settings.presentation.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norravex.common.data.soap.Api;
import com.norravex.common.data.soap.Converter;
import com.norravex.common.data.soap.model.request.account.ClientInfo;
import com.norravex.common.data.storage.LocalStorage;
import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.common.feature.di.CoreComponent;
import com.norravex.common.feature.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import com.norravex.common.feature.utils.network.NetworkState;
import com.norravex.common.scope.db.DaoFactoryProvider;
import com.norravex.settings.presentation.ui.AccountBottomSheetDialog;
import com.norravex.settings.presentation.ui.AccountBottomSheetDialog_MembersInjector;
import com.norravex.settings.presentation.ui.BackupSettingsSheetDialog;
import com.norravex.settings.presentation.ui.BackupSettingsSheetDialog_MembersInjector;
import com.norravex.settings.presentation.ui.SettingsBottomSheetDialog;
import com.norravex.settings.presentation.ui.SettingsBottomSheetDialog_MembersInjector;
import com.norravex.settings.presentation.ui.terms.BaseLegalDocsActivity_MembersInjector;
import com.norravex.settings.presentation.ui.terms.PrivacyPolicyAgreeActivity;
import com.norravex.settings.presentation.ui.terms.TermsOfServiceAgreeActivity;
import com.norravex.settings.presentation.ui.viewmodel.BackupSettingsViewModel;
import com.norravex.settings.presentation.ui.viewmodel.BackupSettingsViewModel_Factory;
import com.norravex.settings.presentation.ui.viewmodel.SettingsViewModel;
import com.norravex.settings.presentation.ui.viewmodel.SettingsViewModel_Factory;
import com.velverex.data.database.SettingsDbRepositoryImpl;
import com.velverex.data.database.SettingsDbRepositoryImpl_Factory;
import com.velverex.data.repository.SettingsRepositoryImpl;
import com.velverex.data.repository.SettingsRepositoryImpl_Factory;
import com.velverex.data.soap.api.SettingsApi;
import com.velverex.data.worker.RescanStarter;
import com.velverex.data.worker.RescanStarter_Factory;
import com.velverex.domain.repository.SettingsDbRepository;
import com.velverex.domain.repository.SettingsRepository;
import com.velverex.domain.usecase.ClearDataBaseUseCase;
import com.velverex.domain.usecase.ClearDataBaseUseCase_Factory;
import com.velverex.domain.usecase.GetAccountUseCase;
import com.velverex.domain.usecase.GetAccountUseCase_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings("unchecked")
public final class DaggerSettingsComponent {
  private DaggerSettingsComponent() {
  }

  /**
   * Each call returns a new Builder, so each built component has its own cached singletons.
   */
  public static SettingsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SettingsComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder addParentComponent(CoreComponent coreComponent) {
      // Rejects a null parent at once, so a bad argument fails here rather than later in build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public SettingsComponent build() {
      // build throws IllegalStateException if addParentComponent was never called, since every
      // provider below reads from the parent.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new SettingsComponentImpl(coreComponent);
    }
  }

  /**
   * Holds one provider per binding. They are wired once in the constructor, and those wrapped in
   * DoubleCheck hand out one shared instance for the life of this component.
   */
  private static final class SettingsComponentImpl implements SettingsComponent {
    private final CoreComponent coreComponent;

    private final SettingsComponentImpl settingsComponentImpl = this;

    Provider<DaoFactoryProvider> daoFactoryProvider;

    Provider<SettingsDbRepositoryImpl> settingsDbRepositoryImplProvider;

    Provider<Api> apiProvider;

    Provider<SettingsApi> settingsApiProvider;

    Provider<ClientInfo> clientInfoProvider;

    Provider<Converter> converterProvider;

    Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider;

    Provider<SettingsDbRepository> dbRepositoryProvider;

    Provider<SettingsRepository> settingsRepositoryProvider;

    Provider<AppLogger> loggerProvider;

    Provider<GetAccountUseCase> getAccountUseCaseProvider;

    Provider<ClearDataBaseUseCase> clearDataBaseUseCaseProvider;

    Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    Provider<LocalStorage> localStorageProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider<Context> appContextProvider;

    Provider<RescanStarter> rescanStarterProvider;

    Provider<NetworkState> networkStateProvider;

    Provider<BackupSettingsViewModel> backupSettingsViewModelProvider;

    /**
     * Kept raw because the map mixes providers of two different view model types under one value
     * type.
     */
    Provider mapOfClassOfAndProviderOfViewModelProvider;

    Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    SettingsComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);
    }

    /**
     * Order matters: each provider is created before the factories that take it, so no field is
     * read while still null. For example, dbRepositoryProvider must exist before
     * SettingsRepositoryImpl_Factory.create captures it.
     */
    private void initialize(final CoreComponent coreComponentParam) {
      this.daoFactoryProvider = new DaoFactoryProviderProvider(coreComponentParam);
      this.settingsDbRepositoryImplProvider = SettingsDbRepositoryImpl_Factory.create(daoFactoryProvider);
      // DoubleCheck caches the first instance, so every consumer of SettingsDbRepository in this
      // component shares one SettingsDbRepositoryImpl. The unwrapped
      // settingsDbRepositoryImplProvider would build a new one on each get.
      this.dbRepositoryProvider = DoubleCheck.provider((Provider) settingsDbRepositoryImplProvider);
      this.apiProvider = new ApiProvider(coreComponentParam);
      // The settings API is built once from the parent's Api and then reused by every repository
      // instance.
      this.settingsApiProvider = DoubleCheck.provider(SettingsModule_SettingsApiFactory.create(apiProvider));
      this.clientInfoProvider = new ClientInfoProvider(coreComponentParam);
      this.converterProvider = new ConverterProvider(coreComponentParam);
      this.settingsRepositoryImplProvider = SettingsRepositoryImpl_Factory.create(dbRepositoryProvider, settingsApiProvider, clientInfoProvider, converterProvider);
      // The SettingsRepository shared by both use cases is this single cached instance, so they
      // see the same repository state.
      this.settingsRepositoryProvider = DoubleCheck.provider((Provider) settingsRepositoryImplProvider);
      this.loggerProvider = new LoggerProvider(coreComponentParam);
      this.getAccountUseCaseProvider = DoubleCheck.provider(GetAccountUseCase_Factory.create(settingsRepositoryProvider, loggerProvider));
      this.clearDataBaseUseCaseProvider = DoubleCheck.provider(ClearDataBaseUseCase_Factory.create(settingsRepositoryProvider));
      // The IO dispatcher is created once and is not requested from the parent component.
      this.providesIoDispatcherProvider = DoubleCheck.provider(DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.localStorageProvider = new LocalStorageProvider(coreComponentParam);
      // Not cached: each get builds a new SettingsViewModel. The use cases, dispatcher and storage
      // it receives are shared, because those providers are cached or come from the parent.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(getAccountUseCaseProvider, clearDataBaseUseCaseProvider, providesIoDispatcherProvider, localStorageProvider);
      this.appContextProvider = new AppContextProvider(coreComponentParam);
      // RescanStarter is not cached either, so each BackupSettingsViewModel gets its own starter
      // over the same context and local storage.
      this.rescanStarterProvider = RescanStarter_Factory.create(appContextProvider, localStorageProvider);
      this.networkStateProvider = new NetworkStateProvider(coreComponentParam);
      this.backupSettingsViewModelProvider = BackupSettingsViewModel_Factory.create(rescanStarterProvider, localStorageProvider, networkStateProvider);
      // The map holds providers, not view models, so no view model is built until the factory asks
      // for that class. Capacity 2 matches the two entries put here.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<?>, ViewModel>builder(2).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(BackupSettingsViewModel.class, ((Provider) backupSettingsViewModelProvider)).build();
      // One ViewModelProvider.Factory is shared by every injected screen of this component. Each
      // screen obtains its view models from the two-entry map.
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) ViewModelModule_ViewModelFactoryFactory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(PrivacyPolicyAgreeActivity activity) {
      injectPrivacyPolicyAgreeActivity(activity);
    }

    @Override
    public void inject(TermsOfServiceAgreeActivity activity) {
      injectTermsOfServiceAgreeActivity(activity);
    }

    @Override
    public void inject(SettingsBottomSheetDialog dialog) {
      injectSettingsBottomSheetDialog(dialog);
    }

    @Override
    public void inject(AccountBottomSheetDialog dialog) {
      injectAccountBottomSheetDialog(dialog);
    }

    @Override
    public void inject(BackupSettingsSheetDialog dialog) {
      injectBackupSettingsSheetDialog(dialog);
    }

    private PrivacyPolicyAgreeActivity injectPrivacyPolicyAgreeActivity(
        PrivacyPolicyAgreeActivity instance) {
      // Local storage is read from the parent on each injection, and a null from the parent makes
      // checkNotNullFromComponent throw NullPointerException.
      BaseLegalDocsActivity_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNullFromComponent(coreComponent.localStorage()));
      BaseLegalDocsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TermsOfServiceAgreeActivity injectTermsOfServiceAgreeActivity(
        TermsOfServiceAgreeActivity instance) {
      BaseLegalDocsActivity_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNullFromComponent(coreComponent.localStorage()));
      BaseLegalDocsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SettingsBottomSheetDialog injectSettingsBottomSheetDialog(
        SettingsBottomSheetDialog instance) {
      // All three dialogs receive the same cached view model factory, so their view models come
      // from the same map of providers.
      SettingsBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SettingsBottomSheetDialog_MembersInjector.injectAppEnvironment(instance, Preconditions.checkNotNullFromComponent(coreComponent.appEnvironment()));
      SettingsBottomSheetDialog_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNullFromComponent(coreComponent.localStorage()));
      return instance;
    }

    private AccountBottomSheetDialog injectAccountBottomSheetDialog(
        AccountBottomSheetDialog instance) {
      AccountBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AccountBottomSheetDialog_MembersInjector.injectStringProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.stringProvider()));
      AccountBottomSheetDialog_MembersInjector.injectAppEnvironment(instance, Preconditions.checkNotNullFromComponent(coreComponent.appEnvironment()));
      return instance;
    }

    private BackupSettingsSheetDialog injectBackupSettingsSheetDialog(
        BackupSettingsSheetDialog instance) {
      // These four fields come from the parent component on every call. Only the view model
      // factory is cached inside this component.
      BackupSettingsSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BackupSettingsSheetDialog_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNullFromComponent(coreComponent.localStorage()));
      BackupSettingsSheetDialog_MembersInjector.injectNetworkState(instance, Preconditions.checkNotNullFromComponent(coreComponent.networkState()));
      BackupSettingsSheetDialog_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.eventBus()));
      return instance;
    }

    /**
     * Defers to the parent on every get instead of storing the result, so any caching is up to
     * CoreComponent. The same holds for the seven adapters that follow.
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

    private static final class NetworkStateProvider implements Provider<NetworkState> {
      private final CoreComponent coreComponent;

      NetworkStateProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NetworkState get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.networkState());
      }
    }
  }
}
