/*
 * Serves as the database-backed DbRepository, translating between domain models and storage
 * entities for three tables: images, backup folders and files. Each method forwards to a DAO and
 * maps results with the extension functions in the same package. Images and files share one status
 * lifecycle: rows picked for backup are those NOT_PROTECTED or FAILED, and status-only updates
 * match images by path and files by uri. Folder reads run calculateFolders over the loaded
 * entities before mapping them, and the sizes flow recomputes protection totals whenever the image
 * or file count changes.
 */
package com.norravex.backup.data.db

import android.content.Context
import com.norravex.backup.data.util.calculateFolders
import com.norravex.backup.db.dao.FilesDao
import com.norravex.backup.db.dao.FoldersDao
import com.norravex.backup.db.dao.ImageDao
import com.norravex.backup.domain.db.BackupFileStatus
import com.norravex.backup.domain.db.FileModel
import com.norravex.backup.domain.db.FolderModel
import com.norravex.backup.domain.db.ImageModel
import com.norravex.backup.domain.db.SizesModel
import com.norravex.backup.domain.filemanager.DocFile
import com.norravex.backup.domain.repository.DbRepository
import com.norravex.common.db.dao.entity.BackupStatus
import com.norravex.common.db.dao.entity.BackupStatus.FAILED
import com.norravex.common.db.dao.entity.BackupStatus.NOT_PROTECTED
import com.norravex.common.db.dao.entity.BackupStatus.PROTECTED
import com.norravex.common.scope.db.DaoFactoryProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class DbRepositoryImpl @Inject constructor(
    daoFactoryProvider: DaoFactoryProvider,
    private val context: Context
) : DbRepository {

    /**
     * All three DAOs are created once from the provider when the repository is constructed, then
     * reused for every call.
     */
    private val imageDao: ImageDao = daoFactoryProvider.create(ImageDao::class.java)
    private val foldersDao: FoldersDao = daoFactoryProvider.create(FoldersDao::class.java)
    private val filesDao: FilesDao = daoFactoryProvider.create(FilesDao::class.java)

    /**
     * Images
     */
    override suspend fun getAllImages(): List<ImageModel> {
        return imageDao.getAll().map { it.toImageModel() }
    }

    override suspend fun getImagesForBackup(): List<ImageModel> {
        // FAILED rows are selected alongside NOT_PROTECTED ones, so a failed image is offered
        // again on the next backup, while PROTECTED and NOT_SUPPORTED images are left out.
        return imageDao.getByBackupStatus(NOT_PROTECTED, FAILED).map { it.toImageModel() }
    }

    override suspend fun deleteAllImages() {
        imageDao.deleteAll()
    }

    override suspend fun deleteImageFromDb(model: ImageModel) {
        imageDao.delete(model.toDbEntity())
    }

    override suspend fun addImageToDb(model: ImageModel) {
        imageDao.insert(model.toDbEntity())
    }

    override suspend fun updateImageInDb(model: ImageModel) {
        imageDao.update(model.toDbEntity())
    }

    override suspend fun updateImageInDb(path: String, backupFileStatus: BackupFileStatus) {
        // Changes only the status, matching the row by path instead of passing a whole entity as
        // the other updateImageInDb does.
        imageDao.updateBy(path, backupFileStatus.toDbEntity())
    }

    override suspend fun saveFolderUri(uri: String, folderName: String) {
        foldersDao.insert(toFolderEntity(uri, folderName))
    }

    override suspend fun subscribeFolders(): Flow<List<FolderModel>> {
        return foldersDao.subscribeFolders()
            .map { folders ->
                // fills in the folder totals before mapping
                calculateFolders(context, foldersDao, folders)
                // Maps the same list object that was handed to calculateFolders, so that call must
                // come first for anything it sets on those entities to reach the models.
                folders.map { folder -> folder.toFolderModel() }
            }
    }

    override suspend fun folders(): List<FolderModel> {
        val folders = foldersDao.folders()
        calculateFolders(context, foldersDao, folders)
        return folders.map { it.toFolderModel() }
    }

    override suspend fun deleteFolderUri(folderUri: String) {
        foldersDao.deleteFolderUri(folderUri)
    }

    override fun getFoldersCountFlow(): Flow<Int> {
        return foldersDao.folderCountFlow()
    }

    override fun getFoldersCount(): Int {
        return foldersDao.folderCount()
    }

    /**
     * Files
     */
    override suspend fun deleteAllFiles() {
        filesDao.deleteAll()
    }

    override suspend fun getAllFiles(): List<FileModel> {
        return filesDao.getAllFiles().map { it.toFileModel() }
    }

    override suspend fun addFile(file: DocFile) {
        filesDao.insert(file.toDbEntity())
    }

    override suspend fun updateFile(file: DocFile) {
        filesDao.update(file.toDbEntity())
    }

    override suspend fun deleteFile(uri: String) {
        filesDao.deleteFile(uri)
    }

    override suspend fun getFilesForBackup(): List<FileModel> {
        // Same selection rule as getImagesForBackup, NOT_PROTECTED plus FAILED, so failed files
        // are retried.
        return filesDao.getByBackupStatus(NOT_PROTECTED, FAILED).map { it.toFileModel() }
    }

    override suspend fun updateFileInDb(uri: String, backupStatus: BackupFileStatus) {
        filesDao.updateBy(uri, backupStatus.toDbEntity())
    }


    /**
     * Each time either count flow emits, combine runs the block with the latest pair, queries six
     * more aggregates and sends a fresh SizesModel; collect() with no action only drives the
     * combine, and values leave through send. A null aggregate, as when no row has the status,
     * counts as zero: with 3 files and none protected, filesCount is 3 while filesProtectedCount
     * is 0 and filesProtectedSize 0L.
     */
    override fun getProtectSizesFlow(): Flow<SizesModel> = channelFlow {
        imageDao.getImageCount().combine(
            filesDao.getFilesCount()
        ) { imagesCount, filesCount ->
            val filesSize =
                filesDao.getSizeByStatus(PROTECTED) ?: 0L
            val imagesSize =
                imageDao.getSizeByStatus(PROTECTED) ?: 0L
            val filesCountProtected =
                filesDao.getFilesCountByStatus(PROTECTED) ?: 0
            val imagesCountProtected =
                imageDao.getImagesCountByStatus(PROTECTED) ?: 0

            // The not-protected size sums NOT_PROTECTED and FAILED rows to match the backup
            // selection, so NOT_SUPPORTED rows count toward neither size.
            val filesSizeNotProtected =
                filesDao.getSizeByStatus(NOT_PROTECTED, FAILED) ?: 0L
            val imagesSizeNotProtected =
                imageDao.getSizeByStatus(NOT_PROTECTED, FAILED) ?: 0L
            val sizesModel = SizesModel(
                filesCount = filesCount,
                filesProtectedCount = filesCountProtected,
                filesProtectedSize = filesSize,
                filesNotProtectedSize = filesSizeNotProtected,
                imagesCount = imagesCount,
                imagesProtectedCount = imagesCountProtected,
                imagesProtectedSize = imagesSize,
                imagesNotProtectedSize = imagesSizeNotProtected
            )
            send(sizesModel)
        }.collect()
    }

    override fun markFileAsNotSupported(uri: String) {
        // NOT_SUPPORTED keeps the file out of getFilesForBackup, which selects only NOT_PROTECTED
        // and FAILED.
        filesDao.updateBy(uri, BackupStatus.NOT_SUPPORTED)
    }

}
