/*
 * Room database holding the image, folder and file entities and exposing five DAO accessors, which
 * DBModule wraps as scoped providers. DATABASE_NAME names the database file that
 * DBModule.appDatabase opens. VERSION feeds the @Database version, so any change to the schema
 * must raise it.
 */
package com.norravex.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.norravex.backup.db.dao.FilesDao
import com.norravex.common.db.dao.entity.FileEntity
import com.norravex.common.db.dao.entity.FolderEntity
import com.norravex.common.db.dao.entity.ImageEntity
import com.norravex.backup.db.dao.FoldersDao
import com.norravex.backup.db.dao.ImageDao
import com.velverex.db.dao.RescanDao
import com.velverex.db.dao.SettingsDao

@Database(
    entities = [ImageEntity::class, FolderEntity::class, FileEntity::class],
    version = AppDatabase.VERSION
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun imageDao(): ImageDao
    abstract fun foldersDao(): FoldersDao
    abstract fun filesDao(): FilesDao
    abstract fun rescanDao(): RescanDao
    abstract fun settingsDao(): SettingsDao

    companion object {
        const val VERSION = 1
        const val DATABASE_NAME = "app_db_backup"
    }
}
