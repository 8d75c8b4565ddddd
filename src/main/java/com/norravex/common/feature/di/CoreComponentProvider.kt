/*
 * Implemented by the application object so the coreComponent helpers can reach the shared
 * CoreComponent.
 */
package com.norravex.common.feature.di

interface CoreComponentProvider {
    fun core(): CoreComponent
}
