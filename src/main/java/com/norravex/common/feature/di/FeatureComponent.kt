/*
 * Lists the shared objects the feature layer exposes: error handling, the event bus, network
 * state, resources and string lookup, so consumers can get them through the component.
 */
package com.norravex.common.feature.di

import android.content.res.Resources
import com.norravex.common.data.eventbus.EventBus
import com.norravex.common.feature.utils.error.ErrorHandler
import com.norravex.common.feature.utils.network.NetworkState
import com.norravex.common.feature.utils.stringprovider.StringProvider

interface FeatureComponent {
    fun errorHandler(): ErrorHandler
    fun eventBus(): EventBus
    fun networkState(): NetworkState
    fun resources(): Resources
    fun stringProvider(): StringProvider
}
