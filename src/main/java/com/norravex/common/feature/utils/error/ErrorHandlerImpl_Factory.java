/*
 * Creates an ErrorHandlerImpl from the StringProvider supplied by the given provider, a new one on
 * each get. In DaggerFeatureComponentImpl that provider is memoized, so every handler built there
 * shares the component's single StringProvider.
 */
package com.norravex.common.feature.utils.error;

import com.norravex.common.feature.utils.stringprovider.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorHandlerImpl_Factory implements Factory<ErrorHandlerImpl> {
  private final Provider<StringProvider> stringProvider;

  public ErrorHandlerImpl_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public ErrorHandlerImpl get() {
    return newInstance(stringProvider.get());
  }

  public static ErrorHandlerImpl_Factory create(Provider<StringProvider> stringProvider) {
    return new ErrorHandlerImpl_Factory(stringProvider);
  }

  public static ErrorHandlerImpl newInstance(StringProvider stringProvider) {
    return new ErrorHandlerImpl(stringProvider);
  }
}
