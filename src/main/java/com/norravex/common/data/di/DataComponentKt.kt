/*
 * Builds the component through the Dagger-generated factory and returns only the DataComponent
 * interface.
 */
package com.norravex.common.data.di

import com.norravex.common.data.di.precore.PreCoreComponent
import com.norravex.common.scope.db.DBComponent

fun createDaggerDataComponent(
    dependencyComponent: PreCoreComponent, dependencyDbComponent: DBComponent
): DataComponent {
    return DaggerDataComponentImpl.factory()
        .create(dependencyComponent, dependencyDbComponent)
}
