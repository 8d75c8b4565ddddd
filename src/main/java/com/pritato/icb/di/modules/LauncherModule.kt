package com.pritato.icb.di.modules

import com.norravex.common.feature.launcher.Launcher
import com.norravex.common.scope.AppScope
import com.pritato.icb.launcher.LauncherImpl
import dagger.Binds
import dagger.Module

@Module
interface LauncherModule {

    @AppScope
    @Binds
    fun bindLauncher(launcher: LauncherImpl): Launcher
}
