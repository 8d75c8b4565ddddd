/*
 * Wipes the local images, folders and files tables through a SettingsDao obtained from the DAO
 * factory, making one suspend DAO call per table in that order.
 */
package com.velverex.data.database

import com.norravex.common.scope.db.DaoFactoryProvider
import com.velverex.db.dao.SettingsDao
import com.velverex.domain.repository.SettingsDbRepository
import javax.inject.Inject

class SettingsDbRepositoryImpl @Inject constructor(
    daoFactoryProvider: DaoFactoryProvider
) : SettingsDbRepository {
    private val settingsDao = daoFactoryProvider.create(SettingsDao::class.java)
    override suspend fun deleteTables() {
        settingsDao.deleteImages()
        settingsDao.deleteFolders()
        settingsDao.deleteFiles()
    }
}
