/*
 * Declares two qualifiers that tell the I/O and main coroutine dispatchers apart. A module then
 * binds each qualifier to the matching kotlinx Dispatchers object under FeatureScope.
 */
package com.norravex.common.feature.di.modules

import com.norravex.common.scope.FeatureScope
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * With BINARY retention, the qualifier is kept in class files for annotation processing but is not
 * visible through reflection.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher

@Module
object DispatcherModule {

    @Provides
    @FeatureScope
    @JvmStatic
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @FeatureScope
    @JvmStatic
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
