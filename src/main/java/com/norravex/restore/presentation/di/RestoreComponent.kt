/*
 * Dagger component for the restore feature, under FeatureScope. It joins RestoreModule and
 * DispatcherModule with the bindings that CoreComponent exports. The parent CoreComponent must be
 * handed to the builder before build, and each fragment then calls inject on the built component.
 */
package com.norravex.restore.presentation.di

import com.norravex.common.feature.di.CoreComponent
import com.norravex.common.feature.di.modules.DispatcherModule
import com.norravex.common.scope.FeatureScope
import com.norravex.restore.presentation.ui.devices.ui.DevicesFragment
import com.norravex.restore.presentation.ui.files.ui.FilesFragment
import dagger.Component

@FeatureScope
@Component(
        modules = [RestoreModule::class, DispatcherModule::class],
        dependencies = [CoreComponent::class]
)
interface RestoreComponent {
    @Component.Builder
    interface Builder {
        fun addParentComponent(coreComponent: CoreComponent): Builder
        fun build(): RestoreComponent
    }

    fun inject(fragment: DevicesFragment)
    fun inject(fragment: FilesFragment)
}
