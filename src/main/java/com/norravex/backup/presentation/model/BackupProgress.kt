/*
 * Sealed set of states a backup run reports: idle, started, cancelled, all files protected,
 * ongoing size and count figures, or failure with a message.
 */
package com.norravex.backup.presentation.model

sealed class BackupProgress {

    object Init : BackupProgress()

    object Started : BackupProgress()

    object Cancelled : BackupProgress()

    object AllFilesWereProtected : BackupProgress()

    data class Ongoing(
        val protectedSize: Float,
        val protectedProgress: Int,
        val remainingSize: Float,
        val handlingProgress: Int,
        val imageCount: Int,
        val fileCount: Int,
        val imageSize: Float,
        val fileSize: Float
    ): BackupProgress()

    data class Failed(val message: String): BackupProgress()
}
