/*
 * Creates a StringProviderImpl from a Context taken from the given provider, building a new
 * instance on every get. create only stores the provider, so no Context is requested until the
 * first get.
 */
package com.norravex.common.feature.utils.stringprovider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StringProviderImpl_Factory implements Factory<StringProviderImpl> {
  private final Provider<Context> contextProvider;

  public StringProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static StringProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new StringProviderImpl_Factory(contextProvider);
  }

  public static StringProviderImpl newInstance(Context context) {
    return new StringProviderImpl(context);
  }
}
