/*
 * Binds StringProvider, NetworkState and ErrorHandler to their Impl classes and exposes Resources
 * taken from the injected Context. Every binding is CoreScope, so a component of that scope keeps
 * one instance of each.
 */
package com.norravex.common.feature.di.modules

import android.content.Context
import android.content.res.Resources
import com.norravex.common.feature.utils.error.ErrorHandler
import com.norravex.common.feature.utils.error.ErrorHandlerImpl
import com.norravex.common.feature.utils.network.NetworkState
import com.norravex.common.feature.utils.network.NetworkStateImpl
import com.norravex.common.feature.utils.stringprovider.StringProvider
import com.norravex.common.feature.utils.stringprovider.StringProviderImpl
import com.norravex.common.scope.CoreScope
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class FeatureModule {

    @CoreScope
    @Binds
    abstract fun stringProvider(stringProvider: StringProviderImpl): StringProvider

    @CoreScope
    @Binds
    abstract fun networkState(networkState: NetworkStateImpl): NetworkState

    @CoreScope
    @Binds
    abstract fun errorHandler(errorHandler: ErrorHandlerImpl): ErrorHandler

    /**
     * The Provides method sits in a companion object because this module is abstract and has no
     * instance to call it on. JvmStatic makes it a plain static call.
     */
    @Module
    companion object {

        @CoreScope
        @Provides
        @JvmStatic
        fun resources(context: Context): Resources = context.resources
    }
}
