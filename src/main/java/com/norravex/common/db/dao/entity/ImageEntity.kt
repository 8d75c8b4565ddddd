package com.norravex.common.db.dao.entity

//main class the file entity
data class ImageEntity(
    val path: String,
    val id: Long,
    val name: String,
    val size: Long,
    val date: String,
    val backupStatus: BackupStatus = BackupStatus.NOT_PROTECTED,
    val sha256: String,
    val uri: String
) {
    companion object {
        /**
         * Uses the same hash, status and date column names as the files table.
         */
        const val TABLE_NAME = "images"
        const val PATH_COLUMN = "path"
        const val ID_COLUMN = "id"
        const val NAME_COLUMN = "name"
        const val SIZE_COLUMN = "size"
        const val DATE_COLUMN = "date_taken_utc"
        const val SHA_256_COLUMN = "hash"
        const val BACKUP_STATUS_COLUMN = "backup_status"
        const val URI_COLUMN = "uri"
    }
}
