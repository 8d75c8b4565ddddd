/*
 * Exposes the repository's protect-sizes flow unchanged as the flow of what remains for backup,
 * adding no mapping, filtering or state.
 */
package com.norravex.backup.domain.usecase

import com.norravex.backup.domain.db.SizesModel
import com.norravex.backup.domain.repository.DbRepository
import com.norravex.common.scope.FeatureScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@FeatureScope
class BackupUseCase @Inject constructor(
    private val dbRepository: DbRepository,
) {

    fun getRemainForBackupFlow(): Flow<SizesModel> {
        return dbRepository.getProtectSizesFlow()
    }
}
