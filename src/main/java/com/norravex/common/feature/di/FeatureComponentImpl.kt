/*
 * Declares the Dagger component behind FeatureComponent, scoped to CoreScope. Its bindings come
 * from FeatureModule and from the PreCoreComponent it depends on, which the Factory requires at
 * creation.
 */
package com.norravex.common.feature.di

import com.norravex.common.data.di.precore.PreCoreComponent
import com.norravex.common.feature.di.modules.FeatureModule
import com.norravex.common.scope.CoreScope
import dagger.Component

@CoreScope
@Component(
    dependencies = [PreCoreComponent::class],
    modules = [
        FeatureModule::class
    ]
)
interface FeatureComponentImpl : FeatureComponent {
    @Component.Factory
    interface Factory {
        fun create(dependencyComponent: PreCoreComponent): FeatureComponentImpl
    }
}
