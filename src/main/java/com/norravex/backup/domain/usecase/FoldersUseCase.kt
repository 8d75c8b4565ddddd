/*
 * Stores picked folder URIs so that no stored folder sits inside another. Before an insert,
 * saveDirectory compares the new URI with every stored one through getRelationTo and may delete
 * stored folders along the way. The other methods pass repository counts, lists and deletes
 * straight through.
 */
package com.norravex.backup.domain.usecase

import com.norravex.backup.domain.db.FolderModel
import com.norravex.backup.domain.repository.DbRepository
import com.norravex.backup.domain.utils.Relation
import com.norravex.backup.domain.utils.getRelationTo
import com.norravex.common.scope.FeatureScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

@FeatureScope
class FoldersUseCase @Inject constructor(
    private val dbRepository: DbRepository,
) {

    suspend fun saveDirectory(
        toSaveUri: String,
        directoryName: String,
        noInserted: () -> Unit
    ) {
        var needToInsert = true

        // A new URI that contains a stored folder replaces it. A child, duplicate or unparsable
        // match blocks the insert. Deletions already made stay even if a later folder blocks it.
        folderUris().asFlow().collect { folderModel ->
            val folderUri = folderModel.folderUri
            when (toSaveUri.getRelationTo(folderUri)) {
                Relation.PARENT -> deleteFolderUri(folderUri)

                Relation.CHILD -> needToInsert = false
                Relation.SAME -> needToInsert = false
                Relation.DIFFERENT -> Unit
                Relation.UNKNOWN -> needToInsert = false
            }
        }

        // The caller learns of a skipped save only through this callback; nothing is thrown.
        if (!needToInsert) {
            noInserted()
            return
        }

        dbRepository.saveFolderUri(toSaveUri, directoryName)
    }

    fun getFoldersCountFlow(): Flow<Int> {
        return dbRepository.getFoldersCountFlow()
    }

    fun getFoldersCount(): Int {
        return dbRepository.getFoldersCount()
    }

    suspend fun deleteFolderUri(uri: String) {
        dbRepository.deleteFolderUri(uri)
    }

    private suspend fun folderUris(): List<FolderModel> {
        return dbRepository.folders()
    }

    suspend fun subscribeFolders(): Flow<List<FolderModel>> {
        return dbRepository.subscribeFolders()
    }
}
