/*
 * Turns a file id into a FileLinkResponse. execute logs the call under the use-case tag and passes
 * its single String parameter straight to FilesRepository.getFileLink. The id is not checked here,
 * so an empty or unknown id is left for the repository to report through Result.
 */
package com.norravex.restore.domain.files.usecase

import com.norravex.common.domain.Result
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.domain.dependencies.logging.Logging
import com.norravex.common.domain.models.FileLinkResponse
import com.norravex.common.domain.usecase.base.BaseUseCaseWithOneParameter
import com.norravex.common.scope.FeatureScope
import com.norravex.restore.domain.files.repository.FilesRepository
import javax.inject.Inject

@FeatureScope
class FileUseCase  @Inject constructor(
        private val filesRepository: FilesRepository,
        private val logger: AppLogger
) : BaseUseCaseWithOneParameter<String, FileLinkResponse> {
    override suspend fun execute(parameter: String): Result<FileLinkResponse> {
        logger.i(Logging.Tag.USE_CASE, "Get file link: ${this::class}")
        return filesRepository.getFileLink(parameter)
    }
}
