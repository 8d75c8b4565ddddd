/*
 * Supplies a LoginApi by reading an Api from its provider on each get and passing it to the
 * companion's loginApi function. A null result throws NullPointerException, and nothing is cached,
 * so each get asks the companion again.
 */
package com.norravex.login.presentation.di;

import com.norravex.common.data.soap.Api;
import com.norravex.login.data.soap.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginModule_Companion_LoginApiFactory implements Factory<LoginApi> {
  private final Provider<Api> apiProvider;

  public LoginModule_Companion_LoginApiFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginApi get() {
    return loginApi(apiProvider.get());
  }

  public static LoginModule_Companion_LoginApiFactory create(Provider<Api> apiProvider) {
    return new LoginModule_Companion_LoginApiFactory(apiProvider);
  }

  public static LoginApi loginApi(Api api) {
    return Preconditions.checkNotNullFromProvides(LoginModule.Companion.loginApi(api));
  }
}
