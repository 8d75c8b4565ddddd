/*
 * Room entity for the files table, keyed by uri with path also unique, plus indexes on hash and
 * backup status.
 */
package com.norravex.common.db.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

//main class the file entity
@Entity(
    tableName = FileEntity.TABLE_NAME,
    indices = [Index(value = ["path"], unique = true), Index(value = ["uri"], unique = true), Index("hash"), Index("backup_status")]
)
/**
 * Because path is unique too, a REPLACE insert of a new uri with an existing path removes the old
 * row first.
 */
data class FileEntity(
    @PrimaryKey val uri: String,
    val path: String,
    val name: String,
    val size: Long,
    // date taken and modified
    @ColumnInfo(name = DATE_COLUMN) val dateModified: String,
    @ColumnInfo(name = BACKUP_STATUS_COLUMN) val backupStatus: BackupStatus = BackupStatus.NOT_PROTECTED,
    @ColumnInfo(name = SHA_256_COLUMN) val sha256: String,
    @ColumnInfo(name = TOP_FOLDER_URI) val topFolderUri: String
) {
    /**
     * Column names for queries; the index arrays above repeat them as literals, so a rename must
     * change both.
     */
    companion object {
        const val TABLE_NAME = "files"
        const val URI_COLUMN = "uri"
        const val PATH_COLUMN = "path"
        const val NAME_COLUMN = "name"
        const val SIZE_COLUMN = "size"
        // date modified
        const val DATE_COLUMN = "date_taken_utc"
        const val SHA_256_COLUMN = "hash"
        const val BACKUP_STATUS_COLUMN = "backup_status"
        const val TOP_FOLDER_URI = "top_folder"
    }
}
