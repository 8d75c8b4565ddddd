/*
 * Holds the stored record for one image: the Image fields plus a checksum and a backup status;
 * createFrom copies the Image's constructor fields and leaves the status at NOT_PROTECTED.
 */
package com.norravex.backup.domain.db

import com.norravex.backup.domain.filemanager.Image

data class ImageModel(
    val id: Long,
    val name: String,
    val size: Long,
    val path: String,
    val date: String,
    val backupStatus: BackupFileStatus = BackupFileStatus.NOT_PROTECTED,
    val sha256: String,
    val uri: String)
{
    companion object {
        fun createFrom(model: Image, sha256: String): ImageModel =
            ImageModel(id = model.id, name=model.name, size=model.size, path=model.path, date=model.date, sha256=sha256, uri=model.uri)
    }
}
