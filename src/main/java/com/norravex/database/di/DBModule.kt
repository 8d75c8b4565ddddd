/*
 * Wires the Room database and its DAOs into the DB component and collects every DAO into a
 * class-keyed map. The companion's @Provides methods build one AppDatabase per component and read
 * each DAO from it. The @Binds @IntoMap methods then put those same DAO bindings into a map keyed
 * by DaoKey. That map holds Provider values and feeds DaoFactoryProviderImpl, so a DAO is resolved
 * by class only when create asks for it.
 */
package com.norravex.database.di

import android.content.Context

import androidx.room.Room

import com.norravex.backup.db.dao.FilesDao
import com.norravex.backup.db.dao.FoldersDao
import com.norravex.backup.db.dao.ImageDao
import com.norravex.common.scope.DBScope
import com.norravex.common.scope.db.DaoFactoryProvider
import com.norravex.common.scope.db.DatabaseDaoMarker
import com.norravex.database.AppDatabase
import com.velverex.db.dao.RescanDao
import com.velverex.db.dao.SettingsDao

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Provider

import kotlin.jvm.JvmStatic

@Module
abstract class DBModule {

    @Binds
    @IntoMap
    @DaoKey(ImageDao::class)
    abstract fun imageDaoIntoMap(imageDao: ImageDao): DatabaseDaoMarker

    @Binds
    @IntoMap
    @DaoKey(FoldersDao::class)
    abstract fun foldersDaoIntoMap(foldersDao: FoldersDao): DatabaseDaoMarker

    @Binds
    @IntoMap
    @DaoKey(FilesDao::class)
    abstract fun filesDaoIntoMap(filesDao: FilesDao): DatabaseDaoMarker

    @Binds
    @IntoMap
    @DaoKey(RescanDao::class)
    abstract fun rescanDaoIntoMap(rescanDao: RescanDao): DatabaseDaoMarker

    @Binds
    @IntoMap
    @DaoKey(SettingsDao::class)
    abstract fun settingsDaoIntoMap(settingsDao: SettingsDao): DatabaseDaoMarker

    @Module
    companion object {

        /**
         * Scoped so that all DAOs in one component share a single database instance.
         */
        @DBScope
        @Provides
        @JvmStatic
        fun appDatabase(context: Context): AppDatabase = Room
            .databaseBuilder(context, AppDatabase::class.java, AppDatabase.DATABASE_NAME)
            .build()

        @DBScope
        @Provides
        @JvmStatic
        fun imageDao(appDatabase: AppDatabase): ImageDao = appDatabase.imageDao()

        @DBScope
        @Provides
        @JvmStatic
        fun settingsDao(appDatabase: AppDatabase): SettingsDao = appDatabase.settingsDao()

        @DBScope
        @Provides
        @JvmStatic
        fun foldersDao(appDatabase: AppDatabase): FoldersDao = appDatabase.foldersDao()

        @DBScope
        @Provides
        @JvmStatic
        fun filesDao(appDatabase: AppDatabase): FilesDao = appDatabase.filesDao()

        @DBScope
        @Provides
        @JvmStatic
        fun rescanDao(appDatabase: AppDatabase): RescanDao = appDatabase.rescanDao()

        @Provides
        @DBScope
        @JvmStatic
        fun daoFactoryProvider(
            daoInstancesByKey: MutableMap<Class<out DatabaseDaoMarker>, Provider<DatabaseDaoMarker>>
        ): DaoFactoryProvider = DaoFactoryProviderImpl(daoInstancesByKey)
    }
}
