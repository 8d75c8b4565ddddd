/*
 * Binds the rescan repository interfaces to their implementations and creates the RescanApi from
 * the shared Retrofit instance, all feature scoped so that one component reuses a single instance
 * of each.
 */
package com.velverex.data.di

import com.norravex.common.data.soap.Api
import com.norravex.common.scope.FeatureScope
import com.velverex.data.database.RescanDbRepositoryImpl
import com.velverex.data.repository.RescanRepositoryImpl
import com.velverex.data.soap.api.RescanApi
import com.velverex.domain.repository.RescanDbRepository
import com.velverex.domain.repository.RescanRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class RescanModule {

    @FeatureScope
    @Binds
    abstract fun rescanRepository(
        rescanRepository: RescanRepositoryImpl
    ): RescanRepository

    @FeatureScope
    @Binds
    abstract fun rescanDbRepository(
        rescanDbRepository: RescanDbRepositoryImpl
    ): RescanDbRepository

    @Module
    companion object {

        @FeatureScope
        @Provides
        @JvmStatic
        fun rescanApi(api: Api): RescanApi = api.retrofit.create(RescanApi::class.java)
    }
}
