/*
 * Counts files and sums their sizes under each stored folder's document tree on a background
 * thread, then writes changed totals back through FoldersDao. calculateFolders walks folders from
 * smallest recorded totalSize up. calculateDirectory recurses into subdirectories, skipping any
 * whose uri contains ".thumbnails", and asks the content resolver for each file's size column.
 */
package com.norravex.backup.data.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import androidx.documentfile.provider.DocumentFile

import com.norravex.backup.db.dao.FoldersDao
import com.norravex.common.db.dao.entity.FolderEntity

internal fun calculateFolders(context: Context, foldersDao: FoldersDao, folders: List<FolderEntity>) {
    // The work runs on a new plain thread, so this function returns at once and the DAO updates
    // happen off the caller's thread.
    Thread {
        folders.sortedBy { it.totalSize }.forEach { folder ->
            val files = folder.fileCount
            val totalSize = folder.totalSize
            val folderUri = Uri.parse(folder.uri)
            val dir = calculateDirectory(context = context, folderUri = folderUri, folder = folder)

            if (dir != null) {
                // The row is written only when the file count or the total size changed.
                if (files != dir.first || totalSize != dir.second) {
                    val (_, size) = dir
                    folder.fileCount = dir.first
                    folder.totalSize = size
                    foldersDao.update(folder)
                }
            }
        }
    }.start()
}

private fun calculateDirectory(
    context: Context,
    folderUri: Uri,
    folder: FolderEntity?
): Pair<Int, Long>? {
    var tempCount = 0
    var tempSize = 0L
    // A tree uri that cannot be opened yields null, which leaves the folder row unchanged.
    val dir = DocumentFile.fromTreeUri(context, folderUri) ?: return null
    dir.listFiles().toCachingList().forEach {
        if (it.isDirectory) {
            if (!it.uri.toString().contains(".thumbnails")) {
                // Subfolders pass null, so only the top folder entity is mutated, and a subtree
                // that cannot be opened adds 0 files and 0 bytes.
                val (count, size) = calculateDirectory(context, it.uri, null) ?: Pair(0, 0L)
                tempCount += count
                tempSize += size
            }
        } else {
            // A file is counted even when its size query returns no cursor or no row.
            tempCount++
            context.contentResolver?.query(it.uri, null, null, null, null)?.use { c ->
                val sizeIndex: Int = c.getColumnIndex(MediaStore.Images.Media.SIZE)
                // Each file's size is read from the first row of its content query, when it has one.
                if (sizeIndex >= 0 && c.moveToFirst()) tempSize += c.getLong(sizeIndex)
            }
        }
    }

    folder?.apply {
        totalSize = tempSize
        fileCount = tempCount
    }
    return Pair(tempCount, tempSize)
}
