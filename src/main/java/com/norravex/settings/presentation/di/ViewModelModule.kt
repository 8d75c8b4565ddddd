/*
 * Collects the settings view models into a map keyed by class and wraps that map in the
 * ViewModelProvider.Factory that screens inject.
 */
package com.norravex.settings.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norravex.common.feature.ui.viewmodel.ViewModelFactory
import com.norravex.common.feature.ui.viewmodel.ViewModelKey
import com.norravex.common.scope.FeatureScope
import com.norravex.settings.presentation.ui.viewmodel.BackupSettingsViewModel
import com.norravex.settings.presentation.ui.viewmodel.SettingsViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Provider

@Module
internal abstract class ViewModelModule {

    @Module
    companion object {

        /**
         * The map holds Providers, so the factory can ask Dagger for a view model on demand rather
         * than receiving a prebuilt one. The factory itself is scoped, one per component.
         */
        @Provides
        @FeatureScope
        @JvmStatic
        fun viewModelFactory(
            viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
        ): ViewModelProvider.Factory =
            ViewModelFactory(viewModels)
    }

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun settingsViewModel(settingsViewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BackupSettingsViewModel::class)
    abstract fun backupSettingsViewModel(backupSettingsViewModel: BackupSettingsViewModel): ViewModel
}
