/*
 * Bundles a file's backup data with its upload result. As a plain class rather than a data class,
 * it compares by identity.
 */
package com.norravex.backup.data.backup.models

class ProtectData(
    val backupData: BackupData,
    val uploadData: UploadData
)
