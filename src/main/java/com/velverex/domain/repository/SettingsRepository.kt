/*
 * Declares suspending calls to fetch an account by credentials, either possibly null, and to clear
 * tables.
 */
package com.velverex.domain.repository

import com.norravex.common.domain.Result
import com.norravex.common.domain.models.GetAccountModel

interface SettingsRepository {

    suspend fun getAccount(userName: String?, password: String?): Result<GetAccountModel>

    suspend fun clearTables()
}
