/*
 * Dagger component for the login feature. It takes shared bindings from CoreComponent, adds the
 * login and dispatcher modules, and injects LoginActivity.
 */
package com.norravex.login.presentation.di

import com.norravex.common.feature.di.CoreComponent
import com.norravex.common.feature.di.modules.DispatcherModule
import com.norravex.common.scope.FeatureScope
import com.norravex.login.presentation.ui.LoginActivity
import dagger.Component

@FeatureScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        LoginModule::class,
        DispatcherModule::class
    ]
)
interface LoginComponent {

    fun inject(activity: LoginActivity)

    @Component.Builder
    interface Builder {

        // This must be called before build(), because the generated build() throws if the
        // CoreComponent dependency was never set.
        fun addParentComponent(coreComponent: CoreComponent): Builder

        fun build(): LoginComponent
    }
}
