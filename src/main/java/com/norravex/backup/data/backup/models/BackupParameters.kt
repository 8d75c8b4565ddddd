/*
 * Holds the user name, physical path and encryption key for a backup. The uuid default is
 * evaluated on each construction, so each new instance gets a fresh random GUID unless one is
 * passed in.
 */
package com.norravex.backup.data.backup.models

import com.norravex.backup.data.backup.upload.util.randomGuid

data class BackupParameters(
    val uuid: String = randomGuid(),
    val userName: String,
    val physicalPath: String,
    val encryptionKey: String
)
