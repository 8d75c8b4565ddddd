/*
 * Dagger feature-scoped component that builds rescan dependencies on top of CoreComponent's
 * bindings and injects them into a RescanWorker; the builder must receive the parent component
 * before build() is called.
 */
package com.velverex.data.di

import com.norravex.common.feature.di.CoreComponent
import com.norravex.common.scope.FeatureScope
import com.velverex.data.worker.RescanWorker
import dagger.Component

@FeatureScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [RescanModule::class]
)
interface RescanComponent {

    fun inject(rescanWorker: RescanWorker)

    @Component.Builder
    interface Builder {

        fun addParentComponent(coreComponent: CoreComponent): Builder

        fun build(): RescanComponent
    }
}
