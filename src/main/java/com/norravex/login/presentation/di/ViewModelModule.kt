/*
 * Collects view models into a Dagger map keyed by class and exposes one ViewModelProvider.Factory
 * built from that map, so screens get the factory instead of constructing view models.
 */
package com.norravex.login.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norravex.common.feature.ui.viewmodel.ViewModelFactory
import com.norravex.common.feature.ui.viewmodel.ViewModelKey
import com.norravex.common.scope.FeatureScope
import com.norravex.login.presentation.ui.viewmodel.LoginViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Provider

@Module
abstract class ViewModelModule {

    @Module
    companion object {

        @Provides
        @FeatureScope
        @JvmStatic
        fun viewModelFactory(viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>): ViewModelProvider.Factory {
            return ViewModelFactory(viewModels)
        }
    }

    /**
     * Puts LoginViewModel into the map under its class key, and any new view model needs a similar
     * entry.
     */
    @Suppress("unused")
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun loginViewModel(loginViewModel: LoginViewModel): ViewModel
}
