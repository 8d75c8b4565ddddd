/*
 * Assembles the data layer's object graph from two parent components: the application context and
 * the logger come from PreCoreComponent, and the DAO factory provider comes from DBComponent.
 * factory().create rejects null parents and builds DataComponentImplImpl, whose initialize wires a
 * chain of providers. Shared preferences feed local storage, which feeds the user session. A
 * context-based cache and a logger-based interceptor container feed one OkHttpClient, which backs
 * two Retrofit instances: one for UploadApi, and one with an XML converter for Api. Most links are
 * wrapped in DoubleCheck, so each object is built on first request and then reused for the
 * component's lifetime.
 */
package com.norravex.common.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.norravex.common.data.di.modules.InterceptorModule_ProvideHttpLoggingInterceptorFactory;
import com.norravex.common.data.di.modules.InterceptorModule_ProvideInterceptorsContainerFactory;
import com.norravex.common.data.di.modules.NetworkModule_ProvideMobileBackendRetrofitFactory;
import com.norravex.common.data.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.norravex.common.data.di.modules.NetworkModule_ProvideUtilityApiFactory;
import com.norravex.common.data.di.modules.OkHttpClientModule_ProvideCacheFactory;
import com.norravex.common.data.di.modules.OkHttpClientModule_ProvideOkHttpClientBuilderFactory;
import com.norravex.common.data.di.modules.OkHttpClientModule_ProvideOkHttpClientFactory;
import com.norravex.common.data.di.modules.StorageModule_ProvideSharedPreferencesFactory;
import com.norravex.common.data.di.modules.XmlConverterModule_ProvideXMLFactory;
import com.norravex.common.data.di.modules.XmlConverterModule_ProvideXmlConverterFactoryFactory;
import com.norravex.common.data.di.precore.PreCoreComponent;
import com.norravex.common.data.environment.AppEnvironment;
import com.norravex.common.data.environment.ProdEnvironment_Factory;
import com.norravex.common.data.interceptors.InterceptorsContainer;
import com.norravex.common.data.session.UserSession;
import com.norravex.common.data.session.UserSessionImpl;
import com.norravex.common.data.session.UserSessionImpl_Factory;
import com.norravex.common.data.soap.Api;
import com.norravex.common.data.soap.Api_Factory;
import com.norravex.common.data.soap.Converter;
import com.norravex.common.data.soap.Converter_Factory;
import com.norravex.common.data.soap.UploadApi;
import com.norravex.common.data.storage.LocalStorage;
import com.norravex.common.data.storage.LocalStorageImpl;
import com.norravex.common.data.storage.LocalStorageImpl_Factory;
import com.norravex.common.domain.dependencies.logging.AppLogger;
import com.norravex.common.scope.db.DBComponent;
import com.norravex.common.scope.db.DaoFactoryProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.adaptivity.xmlutil.serialization.XML;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerDataComponentImpl {
  private DaggerDataComponentImpl() {
  }

  public static DataComponentImpl.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DataComponentImpl.Factory {
    @Override
    public DataComponentImpl create(PreCoreComponent preCoreComponent,
        DBComponent dBComponent) {
      // A missing parent fails here with NullPointerException instead of later, on the first
      // accessor that reaches it.
      Preconditions.checkNotNull(preCoreComponent);
      Preconditions.checkNotNull(dBComponent);
      return new DataComponentImplImpl(preCoreComponent, dBComponent);
    }
  }

  private static final class DataComponentImplImpl implements DataComponentImpl {
    private final DBComponent dBComponent;

    private final PreCoreComponent preCoreComponent;

    private final DataComponentImplImpl dataComponentImplImpl = this;

    Provider<Context> appContextProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    Provider<LocalStorageImpl> localStorageImplProvider;

    Provider<LocalStorage> localStorageProvider;

    Provider<AppEnvironment> appEnvironmentProvider;

    Provider<UserSessionImpl> userSessionImplProvider;

    Provider<UserSession> userSessionProvider;

    Provider<AppLogger> loggerProvider;

    Provider<Cache> provideCacheProvider;

    Provider<InterceptorsContainer> provideInterceptorsContainerProvider;

    Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<UploadApi> provideUtilityApiProvider;

    Provider<XML> provideXMLProvider;

    Provider<Converter> converterProvider;

    Provider<retrofit2.Converter.Factory> provideXmlConverterFactoryProvider;

    Provider<Retrofit> provideMobileBackendRetrofitProvider;

    Provider<Api> apiProvider;

    DataComponentImplImpl(PreCoreComponent preCoreComponentParam,
        DBComponent dBComponentParam) {
      this.preCoreComponent = preCoreComponentParam;
      this.dBComponent = dBComponentParam;
      initialize(preCoreComponentParam, dBComponentParam);

    }

    /**
     * Order matters because each create call captures provider references as they are at that
     * moment. A provider must be assigned before any line that passes it in; moving the Retrofit
     * line above the OkHttpClient line, for example, would capture null. DoubleCheck.provider only
     * wraps a provider, so cached objects are created on first request rather than here.
     */
    private void initialize(final PreCoreComponent preCoreComponentParam,
        final DBComponent dBComponentParam) {
      // The raw Provider casts, here and below, let a provider of a more specific type be stored
      // in a field typed with the interface, because Java generics do not convert between the two.
      this.appEnvironmentProvider = DoubleCheck.provider((Provider) ProdEnvironment_Factory.create());
      this.appContextProvider = new AppContextProvider(preCoreComponentParam);
      this.provideSharedPreferencesProvider = DoubleCheck.provider(StorageModule_ProvideSharedPreferencesFactory.create(appContextProvider));
      this.localStorageImplProvider = LocalStorageImpl_Factory.create(provideSharedPreferencesProvider);
      // Wraps the uncached implementation provider so that the user session and localStorage()
      // share one LocalStorageImpl within this component.
      this.localStorageProvider = DoubleCheck.provider((Provider) localStorageImplProvider);
      // Built on the cached localStorageProvider, so the session reads the same storage object
      // that localStorage() returns.
      this.userSessionImplProvider = UserSessionImpl_Factory.create(localStorageProvider);
      this.userSessionProvider = DoubleCheck.provider((Provider) userSessionImplProvider);
      this.loggerProvider = new LoggerProvider(preCoreComponentParam);
      this.provideCacheProvider = DoubleCheck.provider(OkHttpClientModule_ProvideCacheFactory.create(appContextProvider));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(InterceptorModule_ProvideHttpLoggingInterceptorFactory.create(loggerProvider));
      this.provideInterceptorsContainerProvider = DoubleCheck.provider(InterceptorModule_ProvideInterceptorsContainerFactory.create(provideHttpLoggingInterceptorProvider));
      // This builder provider is not wrapped in DoubleCheck, but its only reader is the cached
      // client provider on the next line.
      this.provideOkHttpClientBuilderProvider = OkHttpClientModule_ProvideOkHttpClientBuilderFactory.create(provideCacheProvider, provideInterceptorsContainerProvider);
      // One cached client is passed to both Retrofit providers, so UploadApi and Api share its
      // cache and interceptors.
      this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpClientModule_ProvideOkHttpClientFactory.create(provideOkHttpClientBuilderProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(provideOkHttpClientProvider, appEnvironmentProvider));
      this.provideUtilityApiProvider = DoubleCheck.provider(NetworkModule_ProvideUtilityApiFactory.create(provideRetrofitProvider));
      // One cached XML instance is shared by converterProvider and the Retrofit converter factory,
      // so converter() and Api serialize with the same object.
      this.provideXMLProvider = DoubleCheck.provider(XmlConverterModule_ProvideXMLFactory.create());
      this.converterProvider = DoubleCheck.provider(Converter_Factory.create(provideXMLProvider));
      this.provideXmlConverterFactoryProvider = DoubleCheck.provider(XmlConverterModule_ProvideXmlConverterFactoryFactory.create(provideXMLProvider));
      this.provideMobileBackendRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideMobileBackendRetrofitFactory.create(provideOkHttpClientProvider, provideXmlConverterFactoryProvider, appEnvironmentProvider));
      this.apiProvider = DoubleCheck.provider(Api_Factory.create(provideMobileBackendRetrofitProvider));
    }

    /**
     * The three parent-backed accessors query their parent on every call and cache nothing here.
     * checkNotNullFromComponent throws NullPointerException if the parent returns null.
     */
    @Override
    public Context appContext() {
      return Preconditions.checkNotNullFromComponent(preCoreComponent.appContext());
    }

    @Override
    public AppLogger logger() {
      return Preconditions.checkNotNullFromComponent(preCoreComponent.logger());
    }

    @Override
    public DaoFactoryProvider daoFactoryProvider() {
      return Preconditions.checkNotNullFromComponent(dBComponent.daoFactoryProvider());
    }

    /**
     * This accessor and the ones below return their DoubleCheck-cached instance, so repeated calls
     * give the same object. The first call builds that object and anything it depends on.
     */
    @Override
    public AppEnvironment appEnvironment() {
      return appEnvironmentProvider.get();
    }

    @Override
    public LocalStorage localStorage() {
      return localStorageProvider.get();
    }

    @Override
    public UserSession userSession() {
      return userSessionProvider.get();
    }

    @Override
    public UploadApi utilityApi() {
      return provideUtilityApiProvider.get();
    }

    @Override
    public Converter converter() {
      return converterProvider.get();
    }

    @Override
    public Api api() {
      return apiProvider.get();
    }

    /**
     * Turns the parent's appContext() into a Provider so it can be passed into factories. It
     * caches nothing, but its two consumers, the shared-preferences and cache providers, are
     * cached, so it is read only when those are first built.
     */
    private static final class AppContextProvider implements Provider<Context> {
      private final PreCoreComponent preCoreComponent;

      AppContextProvider(PreCoreComponent preCoreComponent) {
        this.preCoreComponent = preCoreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(preCoreComponent.appContext());
      }
    }

    /**
     * Does the same for the parent's logger; its only consumer here is the cached
     * logging-interceptor provider.
     */
    private static final class LoggerProvider implements Provider<AppLogger> {
      private final PreCoreComponent preCoreComponent;

      LoggerProvider(PreCoreComponent preCoreComponent) {
        this.preCoreComponent = preCoreComponent;
      }

      @Override
      public AppLogger get() {
        return Preconditions.checkNotNullFromComponent(preCoreComponent.logger());
      }
    }
  }
}
