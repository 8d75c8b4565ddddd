/*
 * Backup state stored per file and image row; rows start as NOT_PROTECTED.
 */
package com.norravex.common.db.dao.entity

enum class BackupStatus {
    NOT_PROTECTED,
    PROTECTED,
    FAILED,
    NOT_SUPPORTED
}
