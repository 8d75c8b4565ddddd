/*
 * Wires the login data layer. It binds the repository and colour-provider interfaces to their
 * implementations and creates the Retrofit service from the shared Api, with each binding cached
 * per feature component.
 */
package com.norravex.login.presentation.di

import com.norravex.common.data.soap.Api
import com.norravex.common.scope.FeatureScope
import com.norravex.login.data.repository.LoginRepositoryImpl
import com.norravex.login.data.soap.api.LoginApi
import com.norravex.login.domain.repository.LoginRepository
import com.norravex.login.presentation.util.LoginColorProvider
import com.norravex.login.presentation.util.LoginColorProviderImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [ViewModelModule::class])
abstract class LoginModule {

    /**
     * The warning is suppressed because only Dagger's generated code uses these abstract bind
     * methods.
     */
    @Suppress("unused")
    @FeatureScope
    @Binds
    abstract fun loginRepository(loginRepositoryImpl: LoginRepositoryImpl) : LoginRepository

    @Suppress("unused")
    @FeatureScope
    @Binds
    abstract fun loginColorProvider(colorProvider: LoginColorProviderImpl): LoginColorProvider

    @Module
    companion object {

        @FeatureScope
        @Provides
        @JvmStatic
        fun loginApi(api: Api): LoginApi {
            // Retrofit creates a proxy that implements LoginApi, so the relative path in LoginApi
            // resolves against the base URL of this shared Retrofit instance.
            return api.retrofit.create(LoginApi::class.java)
        }
    }
}
