/*
 * Registers DevicesViewModel and FilesViewModel in a Dagger multibound map keyed by their classes.
 * The map is then wrapped in a ViewModelFactory, which is exposed as ViewModelProvider.Factory.
 * Fragments receive this factory through injection and pass it to their viewModels delegates. The
 * factory is created with the map of each class to its Provider.
 */
package com.norravex.restore.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norravex.common.feature.ui.viewmodel.ViewModelFactory
import com.norravex.common.feature.ui.viewmodel.ViewModelKey
import com.norravex.common.scope.FeatureScope
import com.norravex.restore.presentation.ui.devices.viewmodel.DevicesViewModel
import com.norravex.restore.presentation.ui.files.viewmodel.FilesViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Module
abstract class ViewModelModule {

    /**
     * IntoMap together with ViewModelKey adds an entry under DevicesViewModel::class. A second
     * binding with the same key would fail Dagger's duplicate-key check.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DevicesViewModel::class)
    abstract fun deviceViewModel(deviceViewModel: DevicesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FilesViewModel::class)
    abstract fun filesViewModel(filesViewModel: FilesViewModel): ViewModel

    @Module
    companion object {

        @Provides
        @FeatureScope
        @JvmStatic
        fun viewModelFactory(
                viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
        ): ViewModelProvider.Factory {
            return ViewModelFactory(viewModels)
        }
    }
}
