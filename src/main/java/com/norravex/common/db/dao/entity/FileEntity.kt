package com.norravex.common.db.dao.entity

//main class the file entity
data class FileEntity(
    val uri: String,
    val path: String,
    val name: String,
    val size: Long,
    // date taken and modified
    val dateModified: String,
    val backupStatus: BackupStatus = BackupStatus.NOT_PROTECTED,
    val sha256: String,
    val topFolderUri: String
) {
    companion object {
        const val TABLE_NAME = "files"
        const val URI_COLUMN = "uri"
        const val PATH_COLUMN = "path"
        const val NAME_COLUMN = "name"
        const val SIZE_COLUMN = "size"
        // date modified
        const val DATE_COLUMN = "date_taken_utc"
        /**
         * Holds the sha256 field.
         */
        const val SHA_256_COLUMN = "hash"
        const val BACKUP_STATUS_COLUMN = "backup_status"
        /**
         * Links each file to the folder it was found under.
         */
        const val TOP_FOLDER_URI = "top_folder"
    }
}
