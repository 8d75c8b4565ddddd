/*
 * Declares the stored records of folders, files and images, along with their backup status. Each
 * of the three has read, add and delete operations, and files and images also have update
 * operations. Status updates are keyed by URI for files and by path for images.
 */
package com.norravex.backup.domain.repository

import com.norravex.backup.domain.db.BackupFileStatus
import com.norravex.backup.domain.db.FileModel
import com.norravex.backup.domain.db.FolderModel
import com.norravex.backup.domain.db.ImageModel
import com.norravex.backup.domain.db.SizesModel
import com.norravex.backup.domain.filemanager.DocFile

import kotlinx.coroutines.flow.Flow

interface DbRepository {
    suspend fun saveFolderUri(uri: String, folderName: String)

    suspend fun folders(): List<FolderModel>
    fun getFoldersCountFlow(): Flow<Int>
    /**
     * Non-suspending counterpart of getFoldersCountFlow that returns one count instead of a
     * stream.
     */
    fun getFoldersCount(): Int
    suspend fun subscribeFolders(): Flow<List<FolderModel>>
    suspend fun deleteFolderUri(folderUri: String)
    suspend fun getAllImages(): List<ImageModel>
    suspend fun addImageToDb(model: ImageModel)
    suspend fun getAllFiles(): List<FileModel>
    suspend fun addFile(file: DocFile)
    suspend fun updateFile(file: DocFile)
    suspend fun updateFileInDb(uri: String, backupStatus: BackupFileStatus)
    suspend fun getFilesForBackup(): List<FileModel>
    suspend fun getImagesForBackup(): List<ImageModel>
   suspend fun deleteFile(uri: String)
    suspend fun deleteImageFromDb(model: ImageModel)
    suspend fun deleteAllFiles()
    suspend fun deleteAllImages()
    suspend fun updateImageInDb(path: String, backupFileStatus: BackupFileStatus)
    /**
     * This overload takes a whole ImageModel instead of a path and a status.
     */
    suspend fun updateImageInDb(model: ImageModel)
    fun getProtectSizesFlow(): Flow<SizesModel>
    /**
     * Unlike the other writes, this one is not a suspend function.
     */
    fun markFileAsNotSupported(uri: String)
}
