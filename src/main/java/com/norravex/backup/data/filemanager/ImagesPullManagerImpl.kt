/*
 * Scans the external MediaStore image collection and reconciles it with the 'images' table,
 * reporting progress as a flow of EnumerateState. enumerateImages queries rows, keeps those whose
 * files exist on disk, prunes table rows whose files are gone, then adds, updates or reads the
 * protection status of each image. savedDbImageModels is the shared state between these steps:
 * addOrDeleteImages must fill it before addOrUpdateImage reads it. Exceptions become a single
 * EnumerationFailed, and the work runs on ioDispatcher.
 */
package com.norravex.backup.data.filemanager

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.norravex.backup.domain.db.BackupFileStatus
import com.norravex.backup.domain.db.ImageModel
import com.norravex.backup.domain.filemanager.EnumerateState
import com.norravex.backup.domain.filemanager.Image
import com.norravex.backup.domain.filemanager.ImagesPullManager
import com.norravex.backup.domain.repository.DbRepository
import com.norravex.common.data.utils.convertTimeToUTC
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.domain.dependencies.logging.Logging
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ImagesPullManagerImpl @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val dbRepository: DbRepository,
    private val logger: AppLogger,
    private val context: Context
) : ImagesPullManager {

    /**
     * Table rows whose files still exist, keyed by path; rebuilt on each enumeration, so reading
     * it before addOrDeleteImages throws because it is lateinit.
     */
    private lateinit var savedDbImageModels: MutableMap<String, ImageModel>

    override fun enumerateImages(): Flow<EnumerateState> = flow<EnumerateState> {
        val images = getImages()
        // An empty query result also deletes every row in the table before FilesNotFound ends the
        // flow.
        if (isNoImages(images)) {
            emit(EnumerateState.FilesNotFound)
            return@flow
        }
        images.getExistsImages().run {
            // The count is taken after missing files are dropped. For example, 5 MediaStore rows
            // with 2 missing files give FilesInSection(3), followed by FileData indices 0, 1 and
            // 2.
            emit(EnumerateState.FilesInSection(size))
            // Must run before the loop, because addOrUpdateImage looks up rows in the map this
            // fills.
            addOrDeleteImages()
            this.forEachIndexed { index, image ->
                val isProtected = addOrUpdateImage(image)
                emit(EnumerateState.FileData(index, image.size, isProtected))
            }
            // Reached only when every image was processed; an exception skips straight to catch.
            savedDbImageModels.clear()
        }
    }.catch { e ->
        logError(e, "Error: when trying enumarate image files")
        // Because catch sits before flowOn, it handles exceptions from the upstream block and
        // emits one failure state before the flow completes.
        emit(EnumerateState.EnumerationFailed)
    }.flowOn(ioDispatcher)

    /**
     * Keeps the original order and sets image.file on each kept Image, so later hashing reads that
     * File.
     */
    private fun List<Image>.getExistsImages(): List<Image> {
        return mapNotNull { image ->
            File(image.path).let {
                val exists = it.exists()
                if (exists) {
                    image.file = it
                }
                if (exists) image else null
            }
        }
    }

    private suspend fun addOrDeleteImages() {
        savedDbImageModels = mutableMapOf()
        dbRepository.getAllImages().forEach { imageModel ->
            if (File(imageModel.path).exists()) {
                savedDbImageModels[imageModel.path] = imageModel
            } else {
                // Cause: maybe image file was replaced or removed
                log("Removes row from 'images' table: maybe image file was replaced or removed")
                dbRepository.deleteImageFromDb(imageModel)
            }
        }
    }

    private suspend fun addOrUpdateImage(image: Image): Boolean {
        // Returns true only when a cached row matches on path, size and date and is PROTECTED. A
        // changed or unseen image is written with its sha256 value, which is empty if image.file
        // is null, and returns false.
        return savedDbImageModels[image.path]?.let { imageModel ->
            if (
                image.size == imageModel.size
                && image.date == imageModel.date
            ) {
                imageModel.backupStatus == BackupFileStatus.PROTECTED
            } else {
                // Cause: image file was changed
                log("Image file was changed. Updating appropriate row in 'images' table...")
                dbRepository.updateImageInDb(ImageModel.createFrom(image, image.file?.sha256().orEmpty()))
                false
            }
        } ?: run {
            // Cause: first make information
            log("Adding image file data to 'images' table...")
            dbRepository.addImageToDb(ImageModel.createFrom(image, image.file?.sha256().orEmpty()))
            false
        }
    }

    private suspend fun isNoImages(list: List<Image>): Boolean {
        return if (list.isNotEmpty()) false
        else {
            log("Device hasn't got any image files")
            dbRepository.deleteAllImages()
            log("Clear rows from 'images' table in DB")
            true
        }
    }

    /**
     * DATA provides the filesystem path used as the table key. Sorting by display name fixes the
     * order of the FileData indices.
     */
    private fun getImages(): List<Image> {
        // Specify the columns you want to retrieve
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN,
        )

        // Specify the sort order
        val sortOrder = "${MediaStore.Images.Media.DISPLAY_NAME} ASC"

        // Query external storage for images
        return queryImages(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            sortOrder = sortOrder
        )
    }

    private fun queryImages(
        collection: Uri,
        projection: Array<String>,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        sortOrder: String
    ): List<Image> {
        val list = mutableListOf<Image>()

        // A null cursor leaves the list empty, which enumerateImages treats as no images and
        // clears the table.
        context.contentResolver.query(
            collection,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )?.use { cursor ->
            // Cache column indices
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)

            // Iterate over the rows of the cursor
            while (cursor.moveToNext()) {
                // Get the image ID and name
                val id = cursor.getLong(idColumn)
                val name = cursor.getString(nameColumn)
                val size = cursor.getLong(sizeColumn)
                val path = cursor.getString(dataColumn)
                val date = cursor.getLong(dateColumn)
                // Construct the URI for the image
                val contentUri = ContentUris.withAppendedId(collection, id).toString()

                list.add(Image(
                    id = id,
                    name = name,
                    size = size,
                    path = path,
                    date = date.convertTimeToUTC(),
                    uri = contentUri,
                ))
            }
        }
        return list
    }

    private fun log(message: String) {
        logger.d(Logging.Tag.FILE_PULL_MANAGER, message)
    }

    @Suppress("SameParameterValue")
    private fun logError(t: Throwable, message: String) {
        logger.enumerateError(t, message)
    }
}
