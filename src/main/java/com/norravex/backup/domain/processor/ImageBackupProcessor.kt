/*
 * Backs up images and reports progress as a Flow of Processing events.
 */
package com.norravex.backup.domain.processor

import kotlinx.coroutines.flow.Flow

interface ImageBackupProcessor {
    fun backupImages(): Flow<Processing>
}
