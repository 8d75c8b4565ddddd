/*
 * Wires the rescan object graph on top of a parent CoreComponent and uses it to fill a
 * RescanWorker's fields. The Builder must be given the CoreComponent before build();
 * RescanComponentImpl then chains providers that read core services into factories for the rescan
 * DB repository, RescanApi and RescanRepositoryImpl. Those three are cached once per component,
 * while the notification helper and the core's storage, logger and event bus are fetched again on
 * every inject call.
 */
package com.velverex.data.di;

import com.norravex.common.data.session.UserSession;
import com.norravex.common.data.soap.Api;
import com.norravex.common.data.soap.Converter;
import com.norravex.common.feature.di.CoreComponent;
import com.norravex.common.feature.notification.NotificationHelper;
import com.norravex.common.scope.db.DaoFactoryProvider;
import com.velverex.data.database.RescanDbRepositoryImpl;
import com.velverex.data.database.RescanDbRepositoryImpl_Factory;
import com.velverex.data.repository.RescanRepositoryImpl;
import com.velverex.data.repository.RescanRepositoryImpl_Factory;
import com.velverex.data.soap.api.RescanApi;
import com.velverex.data.worker.RescanWorker;
import com.velverex.data.worker.RescanWorker_MembersInjector;
import com.velverex.domain.repository.RescanDbRepository;
import com.velverex.domain.repository.RescanRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerRescanComponent {
  private DaggerRescanComponent() {
  }

  public static RescanComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements RescanComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder addParentComponent(CoreComponent coreComponent) {
      // A null parent is rejected at once with a NullPointerException, so build() only finds the
      // field unset when this method was never called.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public RescanComponent build() {
      // Throws IllegalStateException naming CoreComponent if no parent was supplied, instead of
      // building a component whose providers would fail later.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new RescanComponentImpl(coreComponent);
    }
  }

  private static final class RescanComponentImpl implements RescanComponent {
    private final RescanComponentImpl rescanComponentImpl = this;

    private final CoreComponent coreComponent;

    Provider<DaoFactoryProvider> daoFactoryProvider;

    Provider<RescanDbRepositoryImpl> rescanDbRepositoryImplProvider;

    Provider<RescanDbRepository> rescanDbRepositoryProvider;

    Provider<UserSession> userSessionProvider;

    Provider<Api> apiProvider;

    Provider<RescanApi> rescanApiProvider;

    Provider<Converter> converterProvider;

    Provider<RescanRepositoryImpl> rescanRepositoryImplProvider;

    Provider<RescanRepository> rescanRepositoryProvider;

    RescanComponentImpl(CoreComponent coreComponent) {

      this.coreComponent = coreComponent;
      initialize(coreComponent);

    }

    /**
     * The assignment order matters: each create call stores the provider references it receives at
     * that moment, so a provider passed to a factory must already be assigned, or the factory
     * would keep null and fail on its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponent) {
      this.daoFactoryProvider = new DaoFactoryProviderProvider(coreComponent);
      this.rescanDbRepositoryImplProvider = RescanDbRepositoryImpl_Factory.create(daoFactoryProvider);
      // DoubleCheck makes the first get() build the repository and later gets on this component
      // return that same instance; the raw cast lets the Impl-typed provider serve as the
      // RescanDbRepository provider, hence the suppressed unchecked warning.
      this.rescanDbRepositoryProvider = DoubleCheck.provider((Provider) rescanDbRepositoryImplProvider);
      this.userSessionProvider = new UserSessionProvider(coreComponent);
      this.apiProvider = new ApiProvider(coreComponent);
      this.rescanApiProvider =          DoubleCheck.provider(RescanModule_RescanApiFactory.create(apiProvider))
      ;
      this.converterProvider = new ConverterProvider(coreComponent);
      // Combines the cached DB repository and RescanApi providers with the core-backed session and
      // converter providers, which re-read CoreComponent on each get().
      this.rescanRepositoryImplProvider = RescanRepositoryImpl_Factory.create(rescanDbRepositoryProvider, userSessionProvider, rescanApiProvider, converterProvider);
      this.rescanRepositoryProvider = DoubleCheck.provider((Provider) rescanRepositoryImplProvider);

    }

    @Override
    public void inject(RescanWorker rescanWorker) {
      injectRescanWorker(rescanWorker);
    }

    NotificationHelper notificationHelper() {
      // A new NotificationHelper is built per call from the core's application context; a null
      // context throws instead of reaching the helper.
      return new NotificationHelper(Preconditions.checkNotNullFromComponent(coreComponent.appContext()));
    }

    /**
     * Fills the worker's five dependencies in sequence and returns the same instance; only the
     * repository comes from the per-component cache, and each core value is null-checked as it is
     * read.
     */
    private RescanWorker injectRescanWorker(RescanWorker instance) {
      RescanWorker_MembersInjector.injectNotificationHelper(instance, notificationHelper());
      RescanWorker_MembersInjector.injectRescanRepository(instance, rescanRepositoryProvider.get());
      RescanWorker_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNullFromComponent(coreComponent.localStorage()));
      RescanWorker_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(coreComponent.logger()));
      RescanWorker_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.eventBus()));
      return instance;
    }

    /**
     * Adapts one CoreComponent accessor into a Provider the factories can take; the core is
     * queried on each get() and a null result throws.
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

    private static final class UserSessionProvider implements Provider<UserSession> {
      private final CoreComponent coreComponent;

      UserSessionProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserSession get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.userSession());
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
  }
}
