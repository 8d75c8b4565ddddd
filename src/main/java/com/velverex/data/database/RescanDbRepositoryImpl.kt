/*
 * Demotes locally protected images and files to not protected when their hashes are absent from a
 * set of hashes reported by the server, reading and writing through a RescanDao built by the DAO
 * factory.
 */
package com.velverex.data.database

import com.norravex.common.db.dao.entity.BackupStatus
import com.norravex.common.scope.db.DaoFactoryProvider
import com.velverex.db.dao.RescanDao
import com.velverex.domain.repository.RescanDbRepository
import javax.inject.Inject

class RescanDbRepositoryImpl @Inject constructor(
    daoFactoryProvider: DaoFactoryProvider
) : RescanDbRepository {
    private val rescanDao = daoFactoryProvider.create(RescanDao::class.java)

    // Entries marked protected locally but missing from the remote hashes lose their protected status
    override suspend fun updateFilesStatus(remoteHashes: Set<String>) {
        val protectedImgHashes = rescanDao.getImageHashes(BackupStatus.PROTECTED)
        // Example: protected {a, b, c} minus remote {b} leaves a and c to demote; an empty remote
        // set demotes every protected image, and the same set is applied to files below.
        val localNotProtectedImgHashes = protectedImgHashes - remoteHashes

        localNotProtectedImgHashes.forEach {
            rescanDao.updateImageStatus(BackupStatus.NOT_PROTECTED, it)
        }

        val protectedFileHashes = rescanDao.getFilesHashes(BackupStatus.PROTECTED)
        val localNotProtectedFileHashes = protectedFileHashes - remoteHashes

        localNotProtectedFileHashes.forEach {
            rescanDao.updateFileStatus(BackupStatus.NOT_PROTECTED, it)
        }
    }
}
