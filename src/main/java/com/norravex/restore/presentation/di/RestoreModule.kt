/*
 * Binds the restore repository interfaces to their data-layer implementations and creates the
 * Retrofit-backed RestoreApi. Each of these is cached once per RestoreComponent because of
 * FeatureScope. The module includes ViewModelModule, so the same component also receives the
 * view-model map and its factory.
 */
package com.norravex.restore.presentation.di

import com.norravex.common.data.soap.Api
import com.norravex.common.scope.FeatureScope
import com.norravex.restore.data.repository.devices.DeviceRepositoryImpl
import com.norravex.restore.data.repository.files.FilesRepositoryImpl
import com.norravex.restore.data.soap.api.RestoreApi
import com.norravex.restore.domain.devices.repository.DeviceRepository
import com.norravex.restore.domain.files.repository.FilesRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module(includes = [ViewModelModule::class])
abstract class RestoreModule {

    @Binds
    @FeatureScope
    abstract fun devicesRepository(devicesRepository: DeviceRepositoryImpl): DeviceRepository

    @Binds
    @FeatureScope
    abstract fun filesRepository(filesRepository: FilesRepositoryImpl): FilesRepository

    @Module
    companion object {
        @JvmStatic
        @Provides
        @FeatureScope
        fun restoreApi(api: Api): RestoreApi {
            // The Api from CoreComponent supplies the shared Retrofit instance, and create builds
            // a proxy for the RestoreApi interface.
            return api.retrofit.create(RestoreApi::class.java)
        }
    }

}
