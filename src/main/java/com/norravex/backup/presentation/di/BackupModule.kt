/*
 * Binds the domain interfaces for file pulling, image pulling and database access to their
 * implementations, and includes the view model bindings. Each binding is feature-scoped, so all
 * requests within one BackupComponent share one instance.
 */
package com.norravex.backup.presentation.di

import com.norravex.backup.data.db.DbRepositoryImpl
import com.norravex.backup.data.filemanager.FilesPullManagerImpl
import com.norravex.backup.data.filemanager.ImagesPullManagerImpl
import com.norravex.backup.domain.filemanager.FilesPullManager
import com.norravex.backup.domain.filemanager.ImagesPullManager
import com.norravex.backup.domain.repository.DbRepository
import com.norravex.common.scope.FeatureScope
import dagger.Binds
import dagger.Module

@Module(includes = [ViewModelModule::class])
abstract class BackupModule {

    @FeatureScope
    @Binds
    abstract fun filePullManager(filePullManager: FilesPullManagerImpl): FilesPullManager

    @FeatureScope
    @Binds
    abstract fun imagePullManager(imagePullManager: ImagesPullManagerImpl): ImagesPullManager

    @FeatureScope
    @Binds
    abstract fun dbRepository(dbRepositoryImpl: DbRepositoryImpl): DbRepository

}
