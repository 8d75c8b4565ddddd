/*
 * Binds the backup feature's domain interfaces to their implementations and creates the BackupApi
 * service. Each @Binds method maps one interface to one Impl class. Because every binding carries
 * @FeatureScope, a BackupComponent hands out a single shared instance of each one. The companion
 * supplies the only binding that is not an interface-to-class mapping: it builds BackupApi from
 * the Retrofit instance held by the injected Api.
 */
package com.norravex.backup.data.backup.di

import com.norravex.backup.data.backup.upload.file.FileBackupProcessorImpl
import com.norravex.backup.data.backup.upload.image.ImageBackupProcessorImpl
import com.norravex.backup.data.db.DbRepositoryImpl
import com.norravex.backup.data.filemanager.FilesPullManagerImpl
import com.norravex.backup.data.filemanager.ImagesPullManagerImpl
import com.norravex.backup.data.repository.BackupRepositoryImpl
import com.norravex.backup.data.soap.api.BackupApi
import com.norravex.backup.domain.filemanager.FilesPullManager
import com.norravex.backup.domain.filemanager.ImagesPullManager
import com.norravex.backup.domain.processor.FilesBackupProcessor
import com.norravex.backup.domain.processor.ImageBackupProcessor
import com.norravex.backup.domain.repository.BackupRepository
import com.norravex.backup.domain.repository.DbRepository
import com.norravex.common.data.soap.Api
import com.norravex.common.scope.FeatureScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class BackupModule {
    @FeatureScope
    @Binds
    abstract fun imagePullManager(imagePullManager: ImagesPullManagerImpl): ImagesPullManager

    @FeatureScope
    @Binds
    abstract fun filePullManager(filePullManager: FilesPullManagerImpl): FilesPullManager

    @FeatureScope
    @Binds
    abstract fun imageBackupProcessor(imageBackupProcessor: ImageBackupProcessorImpl): ImageBackupProcessor

    @FeatureScope
    @Binds
    abstract fun fileBackupProcessor(filesBackupProcessor: FileBackupProcessorImpl): FilesBackupProcessor

    @FeatureScope
    @Binds
    abstract fun backupRepository(backupRepository: BackupRepositoryImpl): BackupRepository

    @FeatureScope
    @Binds
    abstract fun dbRepository(dbRepositoryImpl: DbRepositoryImpl): DbRepository

    @Module
    companion object {
        @FeatureScope
        @Provides
        @JvmStatic
        fun backupApi(api: Api): BackupApi = api.retrofit.create(BackupApi::class.java)
    }
}
