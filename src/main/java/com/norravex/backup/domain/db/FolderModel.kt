/*
 * Folder record whose totalSize and fileCount stay -1 until calculated; randomUi gets a fresh
 * random long for each instance.
 */
package com.norravex.backup.domain.db

import java.util.Random

data class FolderModel(
    val id: Long?,
    val folderName: String,
    val folderUri: String,
    val totalSize: Long = NOT_CALCULATE_L,
    val fileCount: Int = NOT_CALCULATED,
    val randomUi: Long = Random().nextLong(),
) {
    companion object {
        const val NOT_CALCULATED = -1
        const val NOT_CALCULATE_L = -1L
    }
}
