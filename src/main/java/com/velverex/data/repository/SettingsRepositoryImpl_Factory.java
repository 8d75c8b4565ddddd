/*
 * Builds SettingsRepositoryImpl from a settings DB repository, SettingsApi, ClientInfo and
 * Converter, each read from its Provider at the moment get() runs. No instance is kept, so
 * repeated get() calls produce separate repositories; if the ClientInfo provider is the uncached
 * ClientInfoModule factory, each call also rebuilds ClientInfo from the current Context and
 * LocalStorage.
 */
package com.velverex.data.repository;

import com.norravex.common.data.soap.Converter;
import com.norravex.common.data.soap.model.request.account.ClientInfo;
import com.velverex.data.soap.api.SettingsApi;
import com.velverex.domain.repository.SettingsDbRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
    private final Provider<ClientInfo> clientInfoProvider;
    private final Provider<Converter> converterProvider;
    private final Provider<SettingsDbRepository> settingsDbProvider;
    private final Provider<SettingsApi> settingsApiProvider;

    /**
     * The fields are declared in a different order from these parameters, but only the parameter
     * order counts: create, get() and newInstance all pass settings DB, API, client info, then
     * converter.
     */
    public SettingsRepositoryImpl_Factory(Provider<SettingsDbRepository> settingsDbProvider,
                                          Provider<SettingsApi> settingsApiProvider,
                                          Provider<ClientInfo> clientInfoProvider,
                                          Provider<Converter> converterProvider) {
        this.settingsDbProvider = settingsDbProvider;
        this.settingsApiProvider = settingsApiProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public SettingsRepositoryImpl get() {
        return newInstance(this.settingsDbProvider.get(), this.settingsApiProvider.get(), this.clientInfoProvider.get(), this.converterProvider.get());
    }

    public static SettingsRepositoryImpl_Factory create(Provider<SettingsDbRepository> settingsDb, Provider<SettingsApi> settingsApi, Provider<ClientInfo> clientInfo, Provider<Converter> converter) {
        return new SettingsRepositoryImpl_Factory(settingsDb, settingsApi, clientInfo, converter);
    }

    public static SettingsRepositoryImpl newInstance(SettingsDbRepository settingsDb, SettingsApi settingsApi, ClientInfo clientInfo, Converter converter) {
        return new SettingsRepositoryImpl(settingsDb, settingsApi, clientInfo, converter);
    }
}
