/*
 * Declares the AppScope graph that App builds. It draws bindings from the FeatureComponent and
 * DataComponent passed to its factory, so those must be created first. It extends CoreComponent,
 * so one object also serves as the core component.
 */
package com.pritato.icb.di.components

import com.norravex.common.data.di.DataComponent
import com.norravex.common.feature.di.CoreComponent
import com.norravex.common.feature.di.FeatureComponent
import com.norravex.common.feature.launcher.Launcher
import com.norravex.common.scope.AppScope
import com.pritato.icb.di.modules.ClientInfoModule
import com.pritato.icb.di.modules.LauncherModule
import dagger.Component

/**
 * The application graph: the feature and data graphs plus the client description and the launcher.
 */
@AppScope
@Component(
    dependencies = [FeatureComponent::class, DataComponent::class],
    modules = [ClientInfoModule::class, LauncherModule::class]
)
interface AppComponent : CoreComponent {

    /**
     * App returns this from its launcher(), so the Launcher binding must resolve from the listed
     * modules or dependencies.
     */
    fun launcher(): Launcher

    @Component.Factory
    interface Factory {
        /**
         * Both dependency components are required; Dagger checks each for null when the graph is
         * created.
         */
        fun create(featureComponent: FeatureComponent, dataComponent: DataComponent): AppComponent
    }
}
