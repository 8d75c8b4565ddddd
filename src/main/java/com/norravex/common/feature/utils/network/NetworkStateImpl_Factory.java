/*
 * Creates a NetworkStateImpl from a Context taken from the given provider, a new instance on each
 * get. DaggerFeatureComponentImpl wraps this factory in DoubleCheck, so its networkState accessor
 * returns the first instance every time.
 */
package com.norravex.common.feature.utils.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkStateImpl_Factory implements Factory<NetworkStateImpl> {
  private final Provider<Context> contextProvider;

  public NetworkStateImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStateImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkStateImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkStateImpl_Factory(contextProvider);
  }

  public static NetworkStateImpl newInstance(Context context) {
    return new NetworkStateImpl(context);
  }
}
