/*
 * Builds a LoginColorProviderImpl from Android Resources, resolving the Resources provider again
 * on each get() and passing it to newInstance, which calls the constructor directly.
 */
package com.norravex.login.presentation.util;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginColorProviderImpl_Factory implements Factory<LoginColorProviderImpl> {
  private final Provider<Resources> resourcesProvider;

  public LoginColorProviderImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LoginColorProviderImpl get() {
    return newInstance(resourcesProvider.get());
  }

  public static LoginColorProviderImpl_Factory create(
      Provider<Resources> resourcesProvider) {
    return new LoginColorProviderImpl_Factory(resourcesProvider);
  }

  /**
   * Can be used without any provider when a Resources object is already at hand.
   */
  public static LoginColorProviderImpl newInstance(Resources resources) {
    return new LoginColorProviderImpl(resources);
  }
}
