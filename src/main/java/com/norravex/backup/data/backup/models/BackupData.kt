/*
 * Pairs the backup parameters with the description of a single file being backed up.
 */
package com.norravex.backup.data.backup.models

data class BackupData(
    val backupParameters: BackupParameters,
    val fileInfo: FileInformation
)
