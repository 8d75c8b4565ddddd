package com.pritato.icb

import android.app.Application
import com.norravex.common.data.di.createDaggerDataComponent
import com.norravex.common.data.di.precore.createDaggerPreCoreComponent
import com.norravex.common.feature.di.CoreComponent
import com.norravex.common.feature.di.CoreComponentProvider
import com.norravex.common.feature.di.createDaggerFeatureComponent
import com.norravex.common.feature.launcher.Launcher
import com.norravex.common.feature.launcher.LauncherProvider
import com.norravex.database.di.createDaggerDBComponent
import com.pritato.icb.di.components.AppComponent
import com.pritato.icb.di.components.DaggerAppComponent
import timber.log.Timber

/**
 * Builds the graph once: the pre-core graph is shared by the data and feature graphs, so there is
 * one logger and one set of log files.
 */
class App : Application(), CoreComponentProvider, LauncherProvider {

    private val appComponent: AppComponent by lazy {
        val preCore = createDaggerPreCoreComponent()
        val data = createDaggerDataComponent(preCore, createDaggerDBComponent())
        DaggerAppComponent.factory().create(createDaggerFeatureComponent(preCore), data)
    }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
    }

    override fun core(): CoreComponent = appComponent

    override fun launcher(): Launcher = appComponent.launcher()
}
