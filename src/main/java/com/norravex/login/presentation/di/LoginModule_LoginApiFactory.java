/*
 * Turns an Api into a LoginApi through LoginModule.loginApi on every get, throwing
 * NullPointerException on a null result. DaggerLoginComponent wraps this factory in DoubleCheck,
 * so there the conversion runs once.
 */
package com.norravex.login.presentation.di;

import com.norravex.common.data.soap.Api;
import com.norravex.login.data.soap.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginModule_LoginApiFactory implements Factory<LoginApi> {
  private final Provider<Api> apiProvider;

  public LoginModule_LoginApiFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginApi get() {
    return loginApi(apiProvider.get());
  }

  public static LoginModule_LoginApiFactory create(Provider<Api> apiProvider) {
    return new LoginModule_LoginApiFactory(apiProvider);
  }

  /**
   * Static path for callers that already hold an Api; it skips the provider.
   */
  public static LoginApi loginApi(Api api) {
    return Preconditions.checkNotNullFromProvides(LoginModule.loginApi(api));
  }
}
