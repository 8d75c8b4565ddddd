/*
 * Hands out the enumeration flows of the image and file pull managers and clears stored images
 * through the repository. The class holds no state of its own. Each enumerate method writes one
 * log line when the flow is requested, then returns the manager's flow unchanged.
 */
package com.norravex.backup.domain.usecase

import com.norravex.backup.domain.filemanager.EnumerateState
import com.norravex.backup.domain.filemanager.FilesPullManager
import com.norravex.backup.domain.filemanager.ImagesPullManager
import com.norravex.backup.domain.repository.DbRepository
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.domain.dependencies.logging.Logging
import com.norravex.common.scope.FeatureScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@FeatureScope
class EnumerateUseCase @Inject constructor(
    private val imagePullManager: ImagesPullManager,
    private val filePullManager: FilesPullManager,
    private val dbRepository: DbRepository,
    private val logger: AppLogger,
) {

    fun enumerateImagesFromGallery(): Flow<EnumerateState> {
        logger.i(Logging.Tag.USE_CASE, "Enumerate images from Gallery: ${this::class}")
        return imagePullManager.enumerateImages()
    }

    fun enumerateFilesFromDocs(): Flow<EnumerateState> {
        logger.i(Logging.Tag.USE_CASE, "Enumerate files from Docs: ${this::class}")
        return filePullManager.enumerateFiles()
    }

    /**
     * Deletes through the repository only; the pull managers are not involved.
     */
    suspend fun deleteAllImages() {
        dbRepository.deleteAllImages()
    }
}
