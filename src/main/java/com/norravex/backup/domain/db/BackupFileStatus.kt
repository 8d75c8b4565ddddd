/*
 * Backup states a file can be in; FileModel defaults to NOT_PROTECTED.
 */
package com.norravex.backup.domain.db

enum class BackupFileStatus {
    NOT_PROTECTED,
    PROTECTED,
    FAILED,
    NOT_SUPPORTED,
}
