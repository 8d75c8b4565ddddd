/*
 * Dagger component in CoreScope that builds DataComponent's bindings from DataModule. Missing
 * dependencies come from the given PreCoreComponent and DBComponent, so its factory must receive
 * both instances.
 */
package com.norravex.common.data.di

import com.norravex.common.data.di.modules.DataModule
import com.norravex.common.data.di.precore.PreCoreComponent
import com.norravex.common.scope.CoreScope
import com.norravex.common.scope.db.DBComponent
import dagger.Component

@CoreScope
@Component(
    dependencies = [
        PreCoreComponent::class,
        DBComponent::class,
    ],
    modules = [
        DataModule::class
    ]
)
interface DataComponentImpl : DataComponent {

    @Component.Factory
    interface Factory {

        fun create(
            dependencyComponent: PreCoreComponent,
            dependencyDbComponent: DBComponent
        ): DataComponentImpl

    }

}
