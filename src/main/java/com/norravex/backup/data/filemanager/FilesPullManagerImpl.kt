/*
 * Scans the folders saved in the database through the Storage Access Framework and syncs the
 * stored file rows with what it finds. It reports progress as a flow of EnumerateState values.
 * enumerateFiles drives the work: it reads the folder list, walks each tree recursively into
 * DocFile objects, then matches them to stored rows by URI string. Files with no row are hashed
 * and added, files with a changed modification time are rehashed and updated, and rows whose URI
 * is no longer found are deleted. The work runs on the injected IO dispatcher, and a thrown error
 * ends the flow with a failure state.
 */
package com.norravex.backup.data.filemanager

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import com.norravex.backup.domain.db.BackupFileStatus
import com.norravex.backup.domain.db.FileModel
import com.norravex.backup.domain.db.FolderModel
import com.norravex.backup.domain.filemanager.DocFile
import com.norravex.backup.domain.filemanager.EnumerateState
import com.norravex.backup.domain.filemanager.FilesPullManager
import com.norravex.backup.domain.repository.DbRepository
import com.norravex.common.data.utils.convertTimeToUTC
import com.norravex.common.domain.dependencies.logging.AppLogger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FilesPullManagerImpl @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val dbRepository: DbRepository,
    private val logger: AppLogger,
    private val context: Context,
) : FilesPullManager {

    /**
     * On the normal path it emits FilesInSection with the total count first, then one FileData per
     * file in storage order. Stale rows are deleted only after every file has been added or
     * updated.
     */
    override fun enumerateFiles(): Flow<EnumerateState> {
        return flow {
            val folders = dbRepository.folders()
            if (folders.isEmpty()) {
                // With no folders there is nothing to match rows against, so every file row is
                // cleared.
                dbRepository.deleteAllFiles()
                emit(EnumerateState.FoldersNotFound)
                return@flow
            }
            val filesInStorage = getAllFiles(folders)
            val dbFiles = dbRepository.getAllFiles()
            // When the folders exist but hold no files, the rows of removed files are deleted too.
            if (filesInStorage.isEmpty()) {
                deleteFiles(dbFiles, filesInStorage)
                emit(EnumerateState.FilesNotFound)
                return@flow
            }

            emit(EnumerateState.FilesInSection(filesInStorage.size))
            addOrUpdateFiles(filesInStorage, dbFiles, this)
            deleteFiles(dbFiles, filesInStorage)
        }.catch { e ->
            logger.enumerateError(e, "Error: when trying enumerate documents")
            emit(EnumerateState.EnumerationFailed)
        }.flowOn(ioDispatcher)
    }

    /**
     * Each file is tagged with the saved folder URI it was found under, so topFolderUri stays that
     * folder even for files deep in subdirectories.
     */
    private fun getAllFiles(folders: List<FolderModel>): List<DocFile> {
        val allFiles = mutableListOf<DocFile>()
        for (folder in folders) {
            val folderUri = Uri.parse(folder.folderUri)
            val files = filesFromDirectory(
                folderUri,
                folder.folderUri,
            )
            allFiles.addAll(files)
        }
        return allFiles
    }

    /**
     * A null result from fromTreeUri yields an empty list, and topFolderUri is passed down
     * unchanged at every level.
     */
    private fun filesFromDirectory(folderUri: Uri, topFolderUri: String): List<DocFile> {
        val fileList = mutableListOf<DocFile>()
        val rootDocument = DocumentFile.fromTreeUri(context, folderUri)
        val listFiles = rootDocument?.listFiles()?.toCachingList().orEmpty()
        for (file in listFiles) {
            if (file.isDirectory) {
                // Any directory whose URI contains .thumbnails is skipped together with its whole
                // subtree.
                if (!file.uri.toString().contains(".thumbnails")) {
                    val filesFromChild = filesFromDirectory(file.uri, topFolderUri)
                    if (filesFromChild.isNotEmpty()) {
                        fileList.addAll(filesFromChild)
                    }
                }
            } else {
                // A null projection returns all columns; if the query itself returns null, the
                // file is left out of the result.
                context.contentResolver?.query(
                    file.uri, null, null, null, null
                )?.use { cursor ->
                    val dateIndex =
                        cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED)
                    val documentIdIndex =
                        cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
                    val mimeTypeIndex =
                        cursor.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE)
                    val displayNameIndex =
                        cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
                    val sizeIndex =
                        cursor.getColumnIndex(DocumentsContract.Document.COLUMN_SIZE)
                    cursor.moveToFirst()
                    val docID = cursor.getString(documentIdIndex)
                    val fileName = cursor.getString(displayNameIndex)
                    val size = cursor.getLong(sizeIndex)
                    val updateTime = cursor.getLong(dateIndex)
                    val mimeType = cursor.getString(mimeTypeIndex)
                    val uri = file.uri.toString()
                    val id = getPath(docID) // create id from docID

                    // dateModified is converted to UTC here, and updateFiles compares this
                    // converted value with the stored one.
                    val docFile = DocFile(
                        uri = uri,
                        path = id,
                        name = fileName,
                        size = size,
                        dateModified = updateTime.convertTimeToUTC(),
                        mimeType = mimeType,
                        topFolderUri = topFolderUri
                    )
                    fileList.add(docFile)
                }
            }
        }
        return fileList
    }

    private suspend fun addOrUpdateFiles(
        filesInStorage: List<DocFile>,
        dbFiles: List<FileModel>,
        emitter: FlowCollector<EnumerateState>
    ) {
        // isCorrupted carries over between iterations, yet each file ends with its own value. A
        // matched file sets it in updateFiles, and an unmatched one gets false from addFile.
        var isCorrupted = false
        var exist = false
        // updateFiles is always called with exist = false, so each file searches for a match
        // afresh; addFile inserts only when none matched.
        filesInStorage.forEachIndexed { index, file ->
            updateFiles(dbFiles, file, false, isCorrupted).also { (isExist, corrupted) ->
                exist = isExist
                isCorrupted = corrupted
            }
            isCorrupted = addFile(exist, file, isCorrupted)
            emitter.emit(EnumerateState.FileData(index, file.size, isCorrupted))
        }
    }

    private suspend fun updateFiles(
        dbFiles: List<FileModel>,
        storageFile: DocFile,
        exist: Boolean,
        isCorrupted: Boolean
    ): Pair<Boolean, Boolean> {
        // Every row is scanned for every file; if several rows share a URI, the last one decides
        // the result.
        var found = exist
        var corrupted = isCorrupted
        for (dbFile in dbFiles) {
            if (storageFile.uri == dbFile.uri) {
                found = true
                // A changed time triggers a new hash and an update and gives false. An unchanged
                // time leaves the row alone and gives true only when its backupStatus is
                // PROTECTED.
                if (storageFile.dateModified != dbFile.dateModified) {
                    storageFile.sha256 = storageFile.sha256(context)
                    dbRepository.updateFile(storageFile)
                    corrupted = false
                } else {
                    corrupted = dbFile.backupStatus == BackupFileStatus.PROTECTED
                }
            }
        }
        return Pair(found, corrupted)
    }

    private suspend fun addFile(
        exist: Boolean,
        storageFile: DocFile,
        isCorrupted: Boolean
    ): Boolean {
        var corrupted = isCorrupted
        // Unmatched files are hashed, inserted and reported with false, while matched files pass
        // the flag through unchanged.
        if (!exist) {
            storageFile.sha256 =
                storageFile.sha256(context)
            dbRepository.addFile(storageFile)
            corrupted = false
        }
        return corrupted
    }

    private suspend fun deleteFiles(
        dbFiles: List<FileModel>,
        filesInStorage: List<DocFile>
    ) {
        // Matching is by exact URI string; with an empty storage list every row is deleted.
        for (dbFile in dbFiles) {
            val isExist = filesInStorage.any { it.uri == dbFile.uri }
            if (!isExist) {
                dbRepository.deleteFile(dbFile.uri)
            }
        }
    }

    private fun getPath(docId: String): String {
        // Keeps the text after the last colon and adds a fixed prefix: "primary:DCIM/a.jpg" gives
        // "/storage/emulated/0/DCIM/a.jpg". An id with no colon is appended whole.
        return "/storage/emulated/0/" + docId.split(":").last()
    }
}
