/*
 * Room entity for the images table, keyed by path, with the numeric id indexed but not unique,
 * plus hash and backup status indexes.
 */
package com.norravex.common.db.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

//main class the file entity
@Entity(
    tableName = ImageEntity.TABLE_NAME,
    indices = [Index("id"), Index(value = ["path"], unique = true), Index("hash"), Index("backup_status")]
)
/**
 * Unlike FileEntity, uri has no unique index, so rows may share a uri; only path collisions are
 * replaced on insert.
 */
data class ImageEntity(
    @PrimaryKey val path: String,
    val id: Long,
    val name: String,
    val size: Long,
    @ColumnInfo(name = DATE_COLUMN) val date: String,
    @ColumnInfo(name = BACKUP_STATUS_COLUMN) val backupStatus: BackupStatus = BackupStatus.NOT_PROTECTED,
    @ColumnInfo(name = SHA_256_COLUMN) val sha256: String,
    val uri: String
) {
    companion object {
        const val TABLE_NAME = "images"
        const val PATH_COLUMN = "path"
        const val ID_COLUMN = "id"
        const val NAME_COLUMN = "name"
        const val SIZE_COLUMN = "size"
        /**
         * Same column name as FileEntity's date column.
         */
        const val DATE_COLUMN = "date_taken_utc"
        const val SHA_256_COLUMN = "hash"
        const val BACKUP_STATUS_COLUMN = "backup_status"
        const val URI_COLUMN = "uri"
    }
}
