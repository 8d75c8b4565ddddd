/*
 * Immutable record of one file's location, size, date, hash and top folder, starting as
 * NOT_PROTECTED.
 */
package com.norravex.backup.domain.db

data class FileModel(
    val path: String,
    val name: String,
    val size: Long,
    val uri: String,
    val dateModified: String,
    val backupStatus: BackupFileStatus = BackupFileStatus.NOT_PROTECTED,
    val sha256: String,
    val topFolderUri: String,
)
