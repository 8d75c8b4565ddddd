/*
 * Builds a LoginRepositoryImpl from three providers: client info, converter and login API. get
 * pulls one value from each provider at call time and hands them to newInstance, so each get makes
 * a new repository. DaggerLoginComponent wraps this factory in DoubleCheck to keep one repository
 * per component.
 */
package com.norravex.login.data.repository;

import com.norravex.common.data.soap.Converter;
import com.norravex.common.data.soap.model.request.account.ClientInfo;
import com.norravex.login.data.soap.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<Converter> converterProvider;

  private final Provider<LoginApi> loginApiProvider;

  public LoginRepositoryImpl_Factory(Provider<ClientInfo> clientInfoProvider,
      Provider<Converter> converterProvider, Provider<LoginApi> loginApiProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.converterProvider = converterProvider;
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Values are read in constructor parameter order on every call, so a provider that returns
    // fresh objects gives each repository its own dependencies.
    return newInstance(clientInfoProvider.get(), converterProvider.get(), loginApiProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(Provider<ClientInfo> clientInfoProvider,
      Provider<Converter> converterProvider, Provider<LoginApi> loginApiProvider) {
    return new LoginRepositoryImpl_Factory(clientInfoProvider, converterProvider, loginApiProvider);
  }

  public static LoginRepositoryImpl newInstance(ClientInfo clientInfo, Converter converter,
      LoginApi loginApi) {
    return new LoginRepositoryImpl(clientInfo, converter, loginApi);
  }
}
