/*
 * Room DAO over the images table, keyed by path for single-row lookup and status updates, with
 * status counts, size sums and a Flow of the row count. updateBy loads a row by path, copies it
 * with the new backupStatus and passes it to update.
 */
package com.norravex.backup.db.dao

import androidx.room.Dao
import androidx.room.Query

import com.norravex.common.db.dao.BaseDao
import com.norravex.common.db.dao.entity.BackupStatus
import com.norravex.common.db.dao.entity.ImageEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface ImageDao : BaseDao<ImageEntity> {

    @Query("DELETE FROM images")
    fun deleteAll()

    @Query("SELECT * FROM IMAGES")
    fun getAll(): List<ImageEntity>

    @Query("SELECT * FROM images WHERE path = :path limit 1")
    fun getEntityByPath(path: String): ImageEntity

    @Query("SELECT * FROM images WHERE id = :id")
    fun getEntityById(id: Long): ImageEntity

    /**
     * count(fileName) skips rows whose fileName is null.
     */
    @Query("SELECT count(fileName) FROM images WHERE backupStatus = :backupStatus")
    fun getImagesCountByStatus(backupStatus: BackupStatus): Int?

    @Query("SELECT SUM(size) from images where backupStatus IN (:backupStatus)")
    fun getSizeByStatus(vararg backupStatus: BackupStatus): Long?

    @Query("SELECT * FROM images WHERE backupStatus IN (:backupStatus)")
    fun getByBackupStatus(vararg backupStatus: BackupStatus): List<ImageEntity>

    /**
     * Emits the count again whenever Room sees the images table change; SQL SUM in getSizeByStatus
     * gives null when no row matches.
     */
    @Query("SELECT COUNT(id) from images")
    fun getImageCount(): Flow<Int>

    fun updateBy(path: String, backupStatus: BackupStatus) {
        val entity = getEntityByPath(path).copy(backupStatus = backupStatus)
        update(entity)
    }
}
