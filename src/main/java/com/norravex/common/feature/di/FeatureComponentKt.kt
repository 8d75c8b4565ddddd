/*
 * Builds the feature component from a PreCoreComponent and returns it typed as the
 * FeatureComponent interface.
 */
package com.norravex.common.feature.di

import com.norravex.common.data.di.precore.PreCoreComponent

fun createDaggerFeatureComponent(dependencyComponent: PreCoreComponent): FeatureComponent =
    DaggerFeatureComponentImpl.factory()
        .create(dependencyComponent)
