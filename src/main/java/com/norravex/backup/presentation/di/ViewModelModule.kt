/*
 * Puts both backup view models into a Dagger multibound map keyed by their class, and provides one
 * feature-scoped ViewModelProvider.Factory wrapping that map. The map values are Providers, so
 * each view model is built only when the factory asks for it.
 */
package com.norravex.backup.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norravex.backup.presentation.ui.viewmodel.BackupViewModel
import com.norravex.backup.presentation.ui.viewmodel.FolderChooserViewModel
import com.norravex.common.feature.ui.viewmodel.ViewModelFactory
import com.norravex.common.feature.ui.viewmodel.ViewModelKey
import com.norravex.common.scope.FeatureScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Provider

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BackupViewModel::class)
    abstract fun backupViewModel(backupViewModel: BackupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FolderChooserViewModel::class)
    abstract fun folderChooserViewModel(folderChooserViewModel: FolderChooserViewModel): ViewModel

    @Module
    companion object {

        @FeatureScope
        @Provides
        @JvmStatic
        fun viewModelFactory(
            viewModels: Map<Class<out ViewModel>,
                    @JvmSuppressWildcards Provider<ViewModel>>
        ): ViewModelProvider.Factory = ViewModelFactory(viewModels)
    }
}
