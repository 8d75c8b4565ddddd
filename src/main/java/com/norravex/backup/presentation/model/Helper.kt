package com.norravex.backup.presentation.model

/**
 * Mutable backup counters and sizes; every field defaults to zero or false, so Helper() starts
 * empty.
 */
data class Helper(
    var allFiles: Int = 0,
    var protectedFiles: Int = 0,
    var protectedSize: Long = 0,
    var newFileSize: Long = 0,
    var isBackupAvailable: Boolean = false,
    var addedCount: Int = 0,
    var commonSize: Long = 0,
    var totalFileSize: Long = 0
)
