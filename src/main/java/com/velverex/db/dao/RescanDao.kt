package com.velverex.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norravex.common.db.dao.BaseDao
import com.norravex.common.db.dao.entity.BackupStatus
import com.norravex.common.db.dao.entity.ImageEntity

@Dao
interface RescanDao : BaseDao<ImageEntity> {

    /**
     * Reads pHash values of images in the given backup status; the matching video query reads the
     * Videos table.
     */
    @Query("SELECT pHash FROM Images WHERE isBackedup = :status")
    fun getImageHashes(status: BackupStatus): List<String>

    @Query("SELECT pHash FROM Videos WHERE isBackedup = :status")
    fun getFilesHashes(status: BackupStatus): List<String>

    /**
     * Only rows still in the given status are reset to 0, so a hash whose row has another status
     * is left unchanged.
     */
    @Query("UPDATE Images SET isBackedup = 0 WHERE pHash = :hash AND isBackedup = :status")
    fun updateImageStatus(status: BackupStatus, hash: String)

    @Query("UPDATE Videos SET isBackedup = 0 WHERE pHash = :hash AND isBackedup = :status")
    fun updateFileStatus(status: BackupStatus, hash: String)

}
