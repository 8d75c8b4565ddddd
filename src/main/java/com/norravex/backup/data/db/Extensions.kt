/*
 * Converts between storage entities and domain models for images, folders and files, and maps the
 * backup status enum in both directions. Constructors are called with positional arguments, so
 * each call depends on its target's parameter order.
 */
package com.norravex.backup.data.db

import com.norravex.backup.domain.db.BackupFileStatus
import com.norravex.backup.domain.db.FileModel
import com.norravex.backup.domain.db.FolderModel
import com.norravex.backup.domain.db.ImageModel
import com.norravex.backup.domain.filemanager.DocFile
import com.norravex.common.db.dao.entity.BackupStatus
import com.norravex.common.db.dao.entity.FileEntity
import com.norravex.common.db.dao.entity.FolderEntity
import com.norravex.common.db.dao.entity.ImageEntity

/**
 * Maps the storage status to the domain BackupFileStatus, for images and files alike. The when is
 * exhaustive with no else, so adding a status breaks compilation until it is mapped here.
 */
internal fun BackupStatus.toBackupFileStatus(): BackupFileStatus {
    return when (this) {
        BackupStatus.NOT_SUPPORTED -> BackupFileStatus.NOT_SUPPORTED
        BackupStatus.NOT_PROTECTED -> BackupFileStatus.NOT_PROTECTED
        BackupStatus.PROTECTED -> BackupFileStatus.PROTECTED
        BackupStatus.FAILED -> BackupFileStatus.FAILED
    }
}

/**
 * Inverse of toBackupFileStatus; the two whens pair the same four names, so a status survives a
 * round trip unchanged.
 */
internal fun BackupFileStatus.toDbEntity(): BackupStatus {
    return when (this) {
        BackupFileStatus.NOT_SUPPORTED -> BackupStatus.NOT_SUPPORTED
        BackupFileStatus.NOT_PROTECTED -> BackupStatus.NOT_PROTECTED
        BackupFileStatus.PROTECTED -> BackupStatus.PROTECTED
        BackupFileStatus.FAILED -> BackupStatus.FAILED
    }
}

internal fun ImageEntity.toImageModel(): ImageModel {
    return ImageModel(id, name, size, path, date, backupStatus.toBackupFileStatus(), sha256, uri)
}

internal fun ImageModel.toDbEntity(): ImageEntity {
    // ImageEntity takes path before id while ImageModel starts with id, so the argument order here
    // differs from toImageModel and must follow ImageEntity's own order.
    return ImageEntity(path, id, name, size, date, backupStatus.toDbEntity(), sha256, uri)
}

/**
 * Only uri and name are supplied; id and the folder totals come from FolderEntity itself.
 */
internal fun toFolderEntity(folderUri: String, folderName: String): FolderEntity {
    return FolderEntity(folderUri, folderName)
}

internal fun FolderEntity.toFolderModel(): FolderModel {
    return FolderModel(id, folderName, uri, totalSize, fileCount)
}

internal fun FileEntity.toFileModel(): FileModel {
    return FileModel(path, name, size, uri, dateModified, backupStatus.toBackupFileStatus(), sha256, topFolderUri)
}

/**
 * The status is fixed to NOT_PROTECTED whatever the DocFile holds, so each entity built here is
 * eligible for getFilesForBackup.
 */
internal fun DocFile.toDbEntity(): FileEntity {
    return FileEntity(
        uri,
        path,
        name,
        size,
        dateModified,
        BackupStatus.NOT_PROTECTED,
        sha256,
        topFolderUri
    )
}
