/*
 * Constructs RescanRepositoryImpl from four dependencies, each drawn from its own Provider when
 * get() runs: the rescan database repository, user session, RescanApi and converter. The factory
 * keeps no instance, so every get() creates a new repository; DaggerRescanComponent gets one
 * shared repository per component only by wrapping this factory in DoubleCheck.
 */
package com.velverex.data.repository;

import com.norravex.common.data.session.UserSession;
import com.norravex.common.data.soap.Converter;
import com.velverex.data.soap.api.RescanApi;
import com.velverex.domain.repository.RescanDbRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RescanRepositoryImpl_Factory implements Factory<RescanRepositoryImpl> {
  private final Provider<RescanDbRepository> rescanDbProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RescanApi> rescanApiProvider;

  private final Provider<Converter> converterProvider;

  public RescanRepositoryImpl_Factory(Provider<RescanDbRepository> rescanDbProvider,
      Provider<UserSession> userSessionProvider, Provider<RescanApi> rescanApiProvider,
      Provider<Converter> converterProvider) {
    this.rescanDbProvider = rescanDbProvider;
    this.userSessionProvider = userSessionProvider;
    this.rescanApiProvider = rescanApiProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public RescanRepositoryImpl get() {
    // Whether each argument is shared or fresh depends on the provider passed in: in
    // DaggerRescanComponent the DB repository and RescanApi are cached, while the session and
    // converter are re-read from CoreComponent on each call.
    return newInstance(rescanDbProvider.get(), userSessionProvider.get(), rescanApiProvider.get(), converterProvider.get());
  }

  public static RescanRepositoryImpl_Factory create(Provider<RescanDbRepository> rescanDbProvider,
      Provider<UserSession> userSessionProvider, Provider<RescanApi> rescanApiProvider,
      Provider<Converter> converterProvider) {
    return new RescanRepositoryImpl_Factory(rescanDbProvider, userSessionProvider, rescanApiProvider, converterProvider);
  }

  public static RescanRepositoryImpl newInstance(RescanDbRepository rescanDb,
      UserSession userSession, RescanApi rescanApi, Converter converter) {
    return new RescanRepositoryImpl(rescanDb, userSession, rescanApi, converter);
  }
}
