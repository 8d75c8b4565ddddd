/*
 * A closed set of list entries (headers, folders and files), so a when over ItemInfo needs no else
 * branch.
 */
package com.norravex.common.domain.models

sealed class ItemInfo {
    class Header(val deviceName: String, val folder: String?) : ItemInfo()
    class Folder(val folderName: String?) : ItemInfo()
    class File(
        val fileId: String?,
        val fileName: String?,
        val fileSizeKb: Long?,
        val backupDate: String?,
        val clientFileHash: String?
    ) : ItemInfo()
}
