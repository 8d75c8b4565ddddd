/*
 * Describes one local file to back up and converts it into the request models used by the backup
 * calls. Instances are built from a database ImageModel or FileModel through createFrom. Each
 * instance is then turned into either a by-hash request model, which carries only metadata, or a
 * full protect request, which adds upload results supplied by the caller. Every converter copies
 * the same core fields, renders the size as a decimal string, and derives folderPath from
 * fullFilePath through serverDirFiles.
 */
package com.norravex.backup.data.backup.models

import com.norravex.backup.domain.db.FileModel
import com.norravex.backup.domain.db.ImageModel
import com.norravex.backup.domain.models.ProtectByHashRequestFileModel
import com.norravex.backup.domain.models.ProtectRequestFileModel
import com.norravex.common.data.utils.serverDirFiles

data class FileInformation(
    val index: Int,
    val fileNameWithExt: String,
    val fullFilePath: String,
    val originalFileSize: Long,
    val modifiedFileDate: String,
    val fileHash: String,
    val uri: String
) {
    companion object {
        /**
         * For images the uri is set to an empty string and the date is taken from the model's date
         * field. The index defaults to 0 when the caller does not number the file.
         */
        fun createFrom(dbImageModel: ImageModel, index: Int = 0): FileInformation {
            return FileInformation(
                index = index,
                fileNameWithExt = dbImageModel.name,
                fullFilePath = dbImageModel.path,
                originalFileSize = dbImageModel.size,
                modifiedFileDate = dbImageModel.date,
                fileHash = dbImageModel.sha256,
                uri = ""
            )
        }

        /**
         * Unlike the image variant, this takes the date from dateModified and keeps the model's
         * uri.
         */
        fun createFrom(dbFileModel: FileModel, index: Int = 0): FileInformation {
            return FileInformation(
                index = index,
                fileNameWithExt = dbFileModel.name,
                fullFilePath = dbFileModel.path,
                originalFileSize = dbFileModel.size,
                modifiedFileDate = dbFileModel.dateModified,
                fileHash = dbFileModel.sha256,
                uri = dbFileModel.uri
            )
        }
    }

    /**
     * Builds the same result as toProtectByHashRequestFileModel; only the name differs. For
     * example, an originalFileSize of 2048 becomes the string "2048".
     */
    fun toProtectByHashRequestImageModel(): ProtectByHashRequestFileModel {
        return ProtectByHashRequestFileModel(
            index = index,
            fileNameWithExt = fileNameWithExt,
            fullFilePath = fullFilePath,
            originalFileSize = originalFileSize.toString(),
            modifiedFileDate = modifiedFileDate,
            fileHash = fileHash,
            folderPath = serverDirFiles(fullFilePath)
        )
    }

    /**
     * Copies this file's metadata and adds the caller's server file name, physical path,
     * transferred byte count and CRC32, all as strings. The body is identical to
     * toProtectRequestFileModel.
     */
    fun toProtectRequestImageModel(
        serverFileName: String,
        physicalPath: String,
        totalTransferredBytes: String,
        crc32: String
    ): ProtectRequestFileModel {
        return ProtectRequestFileModel(
            index = index,
            fileNameWithExt = fileNameWithExt,
            fullFilePath = fullFilePath,
            originalFileSize = originalFileSize.toString(),
            modifiedFileDate = modifiedFileDate,
            fileHash = fileHash,
            serverFileName = serverFileName,
            physicalPath = physicalPath,
            totalTransferredBytes = totalTransferredBytes,
            crc32 = crc32,
            folderPath = serverDirFiles(fullFilePath)
        )
    }

    /**
     * Builds the metadata-only request, which has no server name, physical path, byte count or
     * checksum.
     */
    fun toProtectByHashRequestFileModel(): ProtectByHashRequestFileModel {
        return ProtectByHashRequestFileModel(
            index = index,
            fileNameWithExt = fileNameWithExt,
            fullFilePath = fullFilePath,
            originalFileSize = originalFileSize.toString(),
            modifiedFileDate = modifiedFileDate,
            fileHash = fileHash,
            folderPath = serverDirFiles(fullFilePath)
        )
    }

    /**
     * totalTransferredBytes and crc32 are taken as strings, the same form in which UploadData
     * holds its total and crc32.
     */
    fun toProtectRequestFileModel(
        serverFileName: String,
        physicalPath: String,
        totalTransferredBytes: String,
        crc32: String
    ): ProtectRequestFileModel {
        return ProtectRequestFileModel(
            index = index,
            fileNameWithExt = fileNameWithExt,
            fullFilePath = fullFilePath,
            originalFileSize = originalFileSize.toString(),
            modifiedFileDate = modifiedFileDate,
            fileHash = fileHash,
            serverFileName = serverFileName,
            physicalPath = physicalPath,
            totalTransferredBytes = totalTransferredBytes,
            crc32 = crc32,
            folderPath = serverDirFiles(fullFilePath)
        )
    }
}
