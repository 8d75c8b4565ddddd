/*
 * Dagger component for the backup feature. It combines the bindings from BackupModule and
 * DispatcherModule with what CoreComponent exposes, and injects both fragments; feature-scoped
 * bindings live as long as one built component.
 */
package com.norravex.backup.presentation.di

import com.norravex.backup.presentation.ui.fragment.BackupFragment
import com.norravex.backup.presentation.ui.fragment.FolderChooserFragment
import com.norravex.common.feature.di.CoreComponent
import com.norravex.common.feature.di.modules.DispatcherModule
import com.norravex.common.scope.FeatureScope
import dagger.Component

@FeatureScope
@Component(
    modules = [BackupModule::class, DispatcherModule::class],
    dependencies = [CoreComponent::class]
)
interface BackupComponent {

    @Component.Builder
    interface Builder {

        fun build(): BackupComponent

        /**
         * Supply the parent before build(), because Dagger's generated builder fails at build time
         * if a component dependency was never set.
         */
        fun addParentComponent(coreComponent: CoreComponent): Builder
    }

    fun inject(fragment: BackupFragment)

    fun inject(fragment: FolderChooserFragment)

}
