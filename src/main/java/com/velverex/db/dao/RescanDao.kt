package com.velverex.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norravex.common.db.dao.BaseDao
import com.norravex.common.db.dao.entity.BackupStatus
import com.norravex.common.db.dao.entity.ImageEntity

@Dao
interface RescanDao : BaseDao<ImageEntity> {

    /**
     * Reads hash values of images in the given backup status; the matching files query reads the
     * files table.
     */
    @Query("SELECT hash FROM images WHERE backup_status = :status")
    fun getImageHashes(status: BackupStatus): List<String>

    @Query("SELECT hash FROM files WHERE backup_status = :status")
    fun getFilesHashes(status: BackupStatus): List<String>

    /**
     * Every row with the hash is given the status, whatever status it had.
     */
    @Query("UPDATE images SET backup_status = :status WHERE hash = :hash")
    fun updateImageStatus(status: BackupStatus, hash: String)

    @Query("UPDATE files SET backup_status = :status WHERE hash = :hash")
    fun updateFileStatus(status: BackupStatus, hash: String)

}
