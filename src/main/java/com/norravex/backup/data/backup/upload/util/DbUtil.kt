/*
 * Extension helpers on DbRepository that mark a backed-up image (keyed by path) or file (keyed by
 * URI) as PROTECTED after success or FAILED after an error, suspending until the repository update
 * returns.
 */
package com.norravex.backup.data.backup.upload.util

import com.norravex.backup.domain.db.BackupFileStatus
import com.norravex.backup.domain.repository.DbRepository

suspend fun DbRepository.updateImageBackupStatusProtected(path: String) {
    updateImageInDb(path, BackupFileStatus.PROTECTED)
}


suspend fun DbRepository.updateBackupImageStatusFailed(path: String) {
    updateImageInDb(path, BackupFileStatus.FAILED)
}

suspend fun DbRepository.updateFileBackupStatusProtected(uri: String) {
    updateFileInDb(uri, BackupFileStatus.PROTECTED)
}

suspend fun DbRepository.updateBackupFileStatusFailed(uri: String) {
    updateFileInDb(uri, BackupFileStatus.FAILED)
}
