/*
 * Supplies the settings data layer to SettingsComponent. It binds the repository interfaces to
 * their implementations, makes SettingsApi from the shared Retrofit instance, and pulls in
 * view-model and dispatcher bindings through the included modules.
 */
package com.norravex.settings.presentation.di

import com.norravex.common.data.soap.Api
import com.norravex.common.feature.di.modules.DispatcherModule
import com.norravex.common.scope.FeatureScope
import com.velverex.data.database.SettingsDbRepositoryImpl
import com.velverex.data.repository.SettingsRepositoryImpl
import com.velverex.data.soap.api.SettingsApi
import com.velverex.domain.repository.SettingsDbRepository
import com.velverex.domain.repository.SettingsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [ViewModelModule::class, DispatcherModule::class])
internal abstract class SettingsModule {

    /**
     * The binding is scoped, so one component instance hands out a single shared repository.
     */
    @Binds
    @FeatureScope
    abstract fun settingsRepository(settingsRepository: SettingsRepositoryImpl): SettingsRepository

    @FeatureScope
    @Binds
    abstract fun dbRepository(dbRepositoryImpl: SettingsDbRepositoryImpl): SettingsDbRepository

    @Module
    companion object {

        @JvmStatic
        @Provides
        @FeatureScope
        fun settingsApi(api: Api): SettingsApi =
            api.retrofit.create(SettingsApi::class.java)
    }
}
