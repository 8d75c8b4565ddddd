/*
 * Dagger component for the backup feature: it takes a CoreComponent as its parent dependency,
 * draws bindings from BackupModule and DispatcherModule, and injects the fields of a BackupWorker.
 */
package com.norravex.backup.data.backup.di

import com.norravex.backup.data.backup.upload.worker.BackupWorker
import com.norravex.common.feature.di.CoreComponent
import com.norravex.common.feature.di.modules.DispatcherModule
import com.norravex.common.scope.FeatureScope
import dagger.Component

@FeatureScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [BackupModule::class, DispatcherModule::class]
)
interface BackupComponent {

    fun inject(backupWorker: BackupWorker)

    @Component.Builder
    interface Builder {
        // Must be called before build(), since Dagger's generated builder throws when a component
        // dependency is left unset.
        fun addParentComponent(coreComponent: CoreComponent): Builder
        fun build(): BackupComponent
    }

}
