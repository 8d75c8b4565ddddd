/*
 * Supplies a ClientInfo to Dagger by reading a Context and a LocalStorage from their providers and
 * passing both to ClientInfoModule.provideClientInfo. Only the two providers are kept, so each
 * get() call pulls fresh values and runs the module method again, and no ClientInfo is cached
 * here.
 */
package com.pritato.icb.di.modules;

import android.content.Context;

import com.norravex.common.data.soap.model.request.account.ClientInfo;
import com.norravex.common.data.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClientInfoModule_ProvideClientInfoFactory implements Factory<ClientInfo> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public ClientInfoModule_ProvideClientInfoFactory(Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public ClientInfo get() {
    return provideClientInfo(contextProvider.get(), localStorageProvider.get());
  }

  public static ClientInfoModule_ProvideClientInfoFactory create(
      Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider) {
    return new ClientInfoModule_ProvideClientInfoFactory(contextProvider, localStorageProvider);
  }

  public static ClientInfo provideClientInfo(Context context, LocalStorage localStorage) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ClientInfoModule.provideClientInfo(context, localStorage));
  }
}
