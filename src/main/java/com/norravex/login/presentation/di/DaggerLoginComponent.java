/*
 * Wires the login feature's object graph on top of a CoreComponent. The builder takes the parent
 * component, and build creates LoginComponentImpl, whose constructor runs initialize once to
 * create every provider. inject then pulls values from those providers and from the parent to fill
 * a LoginActivity. The login API, repository, use case, view model factory, color provider and
 * dispatchers are wrapped in DoubleCheck, so each is created once per component instance. The
 * LoginViewModel provider makes a new view model on each call.
 */
package com.norravex.login.presentation.di;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norravex.common.data.soap.Api;
import com.norravex.common.data.soap.Converter;
import com.norravex.common.data.soap.model.request.account.ClientInfo;
import com.norravex.common.data.storage.LocalStorage;
import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.common.feature.di.CoreComponent;
import com.norravex.common.feature.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import com.norravex.common.feature.di.modules.DispatcherModule_ProvidesMainDispatcherFactory;
import com.norravex.login.data.repository.LoginRepositoryImpl;
import com.norravex.login.data.repository.LoginRepositoryImpl_Factory;
import com.norravex.login.data.soap.api.LoginApi;
import com.norravex.login.domain.repository.LoginRepository;
import com.norravex.login.domain.usecase.LoginUseCase;
import com.norravex.login.domain.usecase.LoginUseCase_Factory;
import com.norravex.login.presentation.ui.LoginActivity;
import com.norravex.login.presentation.ui.LoginActivity_MembersInjector;
import com.norravex.login.presentation.ui.viewmodel.LoginViewModel;
import com.norravex.login.presentation.ui.viewmodel.LoginViewModel_Factory;
import com.norravex.login.presentation.util.LoginColorProvider;
import com.norravex.login.presentation.util.LoginColorProviderImpl;
import com.norravex.login.presentation.util.LoginColorProviderImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerLoginComponent {
  private DaggerLoginComponent() {
  }

  /**
   * The returned builder must receive a parent component through addParentComponent before build
   * is called.
   */
  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LoginComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder addParentComponent(CoreComponent coreComponent) {
      // Rejects null at once with a NullPointerException, so a missing parent is caught here
      // rather than at first use.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Throws IllegalStateException if addParentComponent was never called, naming CoreComponent
      // in the message.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new LoginComponentImpl(coreComponent);
    }
  }

  private static final class LoginComponentImpl implements LoginComponent {
    /**
     * Kept for injectLoginActivity, which reads several members straight from the parent instead
     * of through the provider fields.
     */
    private final CoreComponent coreComponent;

    private final LoginComponentImpl loginComponentImpl = this;

    Provider<CoroutineDispatcher> providesMainDispatcherProvider;

    Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    Provider<LocalStorage> localStorageProvider;

    Provider<ClientInfo> clientInfoProvider;

    Provider<Converter> converterProvider;

    Provider<Api> apiProvider;

    Provider<LoginApi> loginApiProvider;

    Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

    Provider<LoginRepository> loginRepositoryProvider;

    Provider<AppLogger> loggerProvider;

    Provider<LoginUseCase> loginUseCaseProvider;

    Provider<LoginViewModel> loginViewModelProvider;

    Provider mapOfClassOfAndProviderOfViewModelProvider;

    Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    Provider<Resources> resourcesProvider;

    Provider<LoginColorProviderImpl> loginColorProviderImplProvider;

    Provider<LoginColorProvider> loginColorProvider;

    LoginComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);
    }

    /**
     * Order matters: each create call captures the provider objects passed to it, so a provider
     * must be assigned before any line that uses it. For example, moving the loginApiProvider
     * assignment below the repository factory would hand that factory a null provider.
     */
    private void initialize(final CoreComponent coreComponentParam) {
      // Both dispatchers are memoized, so every view model from this component gets the same main
      // and IO dispatcher instances.
      this.providesMainDispatcherProvider = DoubleCheck.provider(DispatcherModule_ProvidesMainDispatcherFactory.create());
      this.providesIoDispatcherProvider = DoubleCheck.provider(DispatcherModule_ProvidesIoDispatcherFactory.create());
      // These bridge providers read from the parent on every get and are not cached at this level.
      this.localStorageProvider = new LocalStorageProvider(coreComponentParam);
      this.clientInfoProvider = new ClientInfoProvider(coreComponentParam);
      this.converterProvider = new ConverterProvider(coreComponentParam);
      this.apiProvider = new ApiProvider(coreComponentParam);
      // The login API is built from the parent's Api on first use and reused after that.
      this.loginApiProvider = DoubleCheck.provider(LoginModule_LoginApiFactory.create(apiProvider));
      this.loginRepositoryImplProvider = LoginRepositoryImpl_Factory.create(clientInfoProvider, converterProvider, loginApiProvider);
      // The raw cast lets the implementation provider serve as the LoginRepository provider;
      // DoubleCheck makes one repository that the use case shares.
      this.loginRepositoryProvider = DoubleCheck.provider((Provider) loginRepositoryImplProvider);
      this.loggerProvider = new LoggerProvider(coreComponentParam);
      this.loginUseCaseProvider = DoubleCheck.provider(LoginUseCase_Factory.create(loginRepositoryProvider, loggerProvider));
      // Not wrapped in DoubleCheck, so each get builds a new LoginViewModel, though all of them
      // share the single use case and the same dispatchers.
      this.loginViewModelProvider = LoginViewModel_Factory.create(providesMainDispatcherProvider, providesIoDispatcherProvider, localStorageProvider, loginUseCaseProvider);
      // The map has a single entry, LoginViewModel.class to its provider; since the map holds
      // providers, no view model is built until the factory asks for one.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(LoginViewModel.class, (Provider) loginViewModelProvider).build();
      // One ViewModelProvider.Factory per component, built from that map on first get.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelModule_ViewModelFactoryFactory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.resourcesProvider = new ResourcesProvider(coreComponentParam);
      this.loginColorProviderImplProvider = LoginColorProviderImpl_Factory.create(resourcesProvider);
      // Raw cast as for the repository; one color provider per component, built from the parent's
      // Resources.
      this.loginColorProvider = DoubleCheck.provider((Provider) loginColorProviderImplProvider);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * Sets six members in turn. Error handler, string provider, app environment and local storage
     * come directly from the parent and throw NullPointerException if it returns null. The view
     * model factory and color provider come from the memoized providers, so two activities
     * injected by one component share them.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(coreComponent.errorHandler()));
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LoginActivity_MembersInjector.injectLoginColorProvider(instance, loginColorProvider.get());
      LoginActivity_MembersInjector.injectStringProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.stringProvider()));
      LoginActivity_MembersInjector.injectAppEnvironment(instance, Preconditions.checkNotNullFromComponent(coreComponent.appEnvironment()));
      LoginActivity_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNullFromComponent(coreComponent.localStorage()));
      return instance;
    }

    /**
     * Like the other nested providers below, forwards one parent accessor and throws
     * NullPointerException if it returns null.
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

    private static final class ResourcesProvider implements Provider<Resources> {
      private final CoreComponent coreComponent;

      ResourcesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Resources get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.resources());
      }
    }
  }
}
