/*
 * Room DAO over the files table, adding to BaseDao's writes. Rows are keyed by uri for lookup,
 * deletion and status changes. Status counts and sizes can be read, and a Flow reports the row
 * count. updateBy loads a row by uri, copies it with the new backupStatus and passes it to update.
 */
package com.norravex.backup.db.dao

import androidx.room.Dao
import androidx.room.Query

import com.norravex.common.db.dao.BaseDao
import com.norravex.common.db.dao.entity.BackupStatus
import com.norravex.common.db.dao.entity.FileEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface FilesDao : BaseDao<FileEntity> {

    @Query("DELETE FROM files")
    fun deleteAll()

    @Query("SELECT * FROM files")
    fun getAllFiles(): List<FileEntity>

    @Query("SELECT * FROM files WHERE uri = :uri limit 1")
    fun getEntityByPath(uri: String): FileEntity

    /**
     * count(fileName) skips rows whose fileName is null.
     */
    @Query("SELECT count(fileName) FROM files WHERE backupStatus = :backupStatus")
    fun getFilesCountByStatus(backupStatus: BackupStatus): Int?

    @Query("SELECT SUM(size) from files where backupStatus IN (:backupStatus)")
    fun getSizeByStatus(vararg backupStatus: BackupStatus): Long?

    @Query("SELECT * FROM files WHERE backupStatus IN (:backupStatus)")
    fun getByBackupStatus(vararg backupStatus: BackupStatus): List<FileEntity>

    @Query("DELETE FROM files WHERE uri = :uri")
    fun deleteFile(uri: String)

    /**
     * Emits the count again whenever Room sees the files table change.
     */
    @Query("SELECT COUNT(id) from files")
    fun getFilesCount(): Flow<Int>

    fun updateBy(uri: String, backupStatus: BackupStatus) {
        val entity = getEntityByPath(uri).copy(backupStatus = backupStatus)
        update(entity)
    }
}
