/*
 * Builds the app-level dependency component from two parent components, a FeatureComponent and a
 * DataComponent. factory() returns a Factory whose create checks both parents and constructs
 * AppComponentImpl, which stores them and wires its providers in initialize. Most accessors
 * forward straight to one of the parents. clientInfo and launcher instead come from
 * DoubleCheck-wrapped providers, so each is built once per component instance and then reused.
 * ClientInfo is built from the app context and local storage, which two small adapter providers
 * fetch from the DataComponent.
 */
package com.pritato.icb.di.components;

import android.content.Context;
import android.content.res.Resources;

import com.norravex.common.data.di.DataComponent;
import com.norravex.common.data.environment.AppEnvironment;
import com.norravex.common.data.eventbus.EventBus;
import com.norravex.common.data.session.UserSession;
import com.norravex.common.data.soap.Api;
import com.norravex.common.data.soap.Converter;
import com.norravex.common.data.soap.UploadApi;
import com.norravex.common.data.soap.model.request.account.ClientInfo;
import com.norravex.common.data.storage.LocalStorage;
import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.common.feature.di.FeatureComponent;
import com.norravex.common.feature.launcher.Launcher;
import com.norravex.common.feature.utils.error.ErrorHandler;
import com.norravex.common.feature.utils.network.NetworkState;
import com.norravex.common.feature.utils.stringprovider.StringProvider;
import com.norravex.common.scope.db.DaoFactoryProvider;
import com.pritato.icb.di.modules.ClientInfoModule_ProvideClientInfoFactory;
import com.pritato.icb.launcher.LauncherImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The unchecked and rawtypes suppressions cover the raw Provider cast used for the launcher
 * binding in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(FeatureComponent featureComponent, DataComponent dataComponent) {
      // Rejects a null parent before any provider is wired, so a bad call fails at creation rather
      // than on a later accessor.
      Preconditions.checkNotNull(featureComponent);
      Preconditions.checkNotNull(dataComponent);
      return new AppComponentImpl(dataComponent, featureComponent);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final DataComponent dataComponent;

    private final FeatureComponent featureComponent;

    private final AppComponentImpl appComponentImpl = this;

    Provider<LocalStorage> localStorageProvider;

    Provider<Context> appContextProvider;

    Provider<ClientInfo> provideClientInfoProvider;

    Provider<Launcher> bindLauncherProvider;

    /**
     * Takes the parents in the reverse order of create, so a call site that swaps them would not
     * compile only where the types differ.
     */
    AppComponentImpl(DataComponent dataComponent, FeatureComponent featureComponentParam) {
      this.featureComponent = featureComponentParam;
      this.dataComponent = dataComponent;
      initialize(dataComponent, featureComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DataComponent dataComponent,
        final FeatureComponent featureComponentParam) {
      // These two providers must be assigned before the ClientInfo factory is created, because
      // that call reads the fields' current values; if the order were swapped, it would receive
      // null.
      this.appContextProvider = new AppContextProvider(dataComponent);
      this.localStorageProvider = new LocalStorageProvider(dataComponent);
      // DoubleCheck memoizes the result: the first get builds the ClientInfo and every later get
      // on this component returns that same object.
      this.provideClientInfoProvider = DoubleCheck.provider(ClientInfoModule_ProvideClientInfoFactory.create(appContextProvider, localStorageProvider));
      // The raw cast lets the provider built for the launcher implementation serve as a Provider
      // of Launcher.
      this.bindLauncherProvider = DoubleCheck.provider((Provider) LauncherImpl_Factory.create());
    }

    @Override
    public StringProvider stringProvider() {
      // checkNotNullFromComponent throws a NullPointerException if the parent returns null.
      // Nothing is cached here, so each call asks the parent again.
      return Preconditions.checkNotNullFromComponent(featureComponent.stringProvider());
    }

    @Override
    public NetworkState networkState() {
      return Preconditions.checkNotNullFromComponent(featureComponent.networkState());
    }

    @Override
    public ErrorHandler errorHandler() {
      return Preconditions.checkNotNullFromComponent(featureComponent.errorHandler());
    }

    @Override
    public Resources resources() {
      return Preconditions.checkNotNullFromComponent(featureComponent.resources());
    }

    @Override
    public EventBus eventBus() {
      return Preconditions.checkNotNullFromComponent(featureComponent.eventBus());
    }

    @Override
    public Context appContext() {
      return Preconditions.checkNotNullFromComponent(dataComponent.appContext());
    }

    @Override
    public AppLogger logger() {
      return Preconditions.checkNotNullFromComponent(dataComponent.logger());
    }

    @Override
    public DaoFactoryProvider daoFactoryProvider() {
      return Preconditions.checkNotNullFromComponent(dataComponent.daoFactoryProvider());
    }

    @Override
    public AppEnvironment appEnvironment() {
      return Preconditions.checkNotNullFromComponent(dataComponent.appEnvironment());
    }

    @Override
    public LocalStorage localStorage() {
      return Preconditions.checkNotNullFromComponent(dataComponent.localStorage());
    }

    @Override
    public UserSession userSession() {
      return Preconditions.checkNotNullFromComponent(dataComponent.userSession());
    }

    @Override
    public UploadApi utilityApi() {
      return Preconditions.checkNotNullFromComponent(dataComponent.utilityApi());
    }

    @Override
    public Converter converter() {
      return Preconditions.checkNotNullFromComponent(dataComponent.converter());
    }

    @Override
    public Api api() {
      return Preconditions.checkNotNullFromComponent(dataComponent.api());
    }

    @Override
    public ClientInfo clientInfo() {
      return provideClientInfoProvider.get();
    }

    @Override
    public Launcher launcher() {
      return bindLauncherProvider.get();
    }

    /**
     * Adapts dataComponent.localStorage() to the Provider interface; each get asks the parent
     * again and keeps no copy.
     */
    private static final class LocalStorageProvider implements Provider<LocalStorage> {
      private final DataComponent dataComponent;

      LocalStorageProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public LocalStorage get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.localStorage());
      }
    }

    /**
     * Same adapter for the application Context, which is read from the DataComponent on every get.
     */
    private static final class AppContextProvider implements Provider<Context> {
      private final DataComponent dataComponent;

      AppContextProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(dataComponent.appContext());
      }
    }
  }
}
