/*
 * Builds the feature dependency graph on top of a PreCoreComponent, which supplies the application
 * Context. The factory checks its argument and creates the component, whose constructor wires
 * every provider at once. Each accessor reads from a memoizing provider. Within one component,
 * repeated calls therefore return the same StringProvider, NetworkState, ErrorHandler, Resources
 * and EventBus instance.
 */
package com.norravex.common.feature.di;

import android.content.Context;
import android.content.res.Resources;

import com.norravex.common.data.di.precore.PreCoreComponent;
import com.norravex.common.data.eventbus.EventBus;
import com.norravex.common.data.eventbus.EventBus_Factory;
import com.norravex.common.feature.di.modules.FeatureModule_ResourcesFactory;
import com.norravex.common.feature.utils.error.ErrorHandler;
import com.norravex.common.feature.utils.error.ErrorHandlerImpl;
import com.norravex.common.feature.utils.error.ErrorHandlerImpl_Factory;
import com.norravex.common.feature.utils.network.NetworkState;
import com.norravex.common.feature.utils.network.NetworkStateImpl;
import com.norravex.common.feature.utils.network.NetworkStateImpl_Factory;
import com.norravex.common.feature.utils.stringprovider.StringProvider;
import com.norravex.common.feature.utils.stringprovider.StringProviderImpl;
import com.norravex.common.feature.utils.stringprovider.StringProviderImpl_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeatureComponentImpl {
  private DaggerFeatureComponentImpl() {
  }

  public static FeatureComponentImpl.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FeatureComponentImpl.Factory {
    @Override
    public FeatureComponentImpl create(PreCoreComponent preCoreComponent) {
      // A null component fails here rather than later, when the first Context is requested.
      Preconditions.checkNotNull(preCoreComponent);
      return new FeatureComponentImplImpl(preCoreComponent);
    }
  }

  private static final class FeatureComponentImplImpl implements FeatureComponentImpl {
    private final FeatureComponentImplImpl featureComponentImplImpl = this;

    Provider<Context> appContextProvider;

    Provider<StringProviderImpl> stringProviderImplProvider;

    Provider<StringProvider> stringProvider;

    Provider<NetworkStateImpl> networkStateImplProvider;

    Provider<NetworkState> networkStateProvider;

    Provider<ErrorHandlerImpl> errorHandlerImplProvider;

    Provider<ErrorHandler> errorHandlerProvider;

    Provider<Resources> resourcesProvider;

    Provider<EventBus> eventBusProvider;

    FeatureComponentImplImpl(PreCoreComponent preCoreComponentParam) {

      initialize(preCoreComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PreCoreComponent preCoreComponentParam) {
      // Order matters: the Context provider must exist before the factories that take it, and
      // stringProvider before the error handler factory. Each factory keeps the provider reference
      // it was given at creation.
      this.appContextProvider = new AppContextProvider(preCoreComponentParam);
      this.stringProviderImplProvider = StringProviderImpl_Factory.create(appContextProvider);
      // DoubleCheck makes the first get build the instance and later gets return that same one.
      // The raw cast only changes the type from StringProviderImpl to StringProvider.
      this.stringProvider = DoubleCheck.provider((Provider) stringProviderImplProvider);
      this.networkStateImplProvider = NetworkStateImpl_Factory.create(appContextProvider);
      this.networkStateProvider = DoubleCheck.provider((Provider) networkStateImplProvider);
      // Receives the memoized stringProvider, so the ErrorHandler and the stringProvider accessor
      // share one StringProvider.
      this.errorHandlerImplProvider = ErrorHandlerImpl_Factory.create(stringProvider);
      this.errorHandlerProvider = DoubleCheck.provider((Provider) errorHandlerImplProvider);
      this.resourcesProvider = DoubleCheck.provider(FeatureModule_ResourcesFactory.create(appContextProvider));
      // EventBus needs no inputs; the wrapping gives one shared bus per component.
      this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
    }

    @Override
    public StringProvider stringProvider() {
      return stringProvider.get();
    }

    @Override
    public NetworkState networkState() {
      return networkStateProvider.get();
    }

    @Override
    public ErrorHandler errorHandler() {
      return errorHandlerProvider.get();
    }

    @Override
    public Resources resources() {
      return resourcesProvider.get();
    }

    @Override
    public EventBus eventBus() {
      return eventBusProvider.get();
    }

    private static final class AppContextProvider implements Provider<Context> {
      private final PreCoreComponent preCoreComponent;

      AppContextProvider(PreCoreComponent preCoreComponent) {
        this.preCoreComponent = preCoreComponent;
      }

      @Override
      public Context get() {
        // Reads appContext on every call and throws a NullPointerException if the PreCoreComponent
        // returns null.
        return Preconditions.checkNotNullFromComponent(preCoreComponent.appContext());
      }
    }
  }
}
