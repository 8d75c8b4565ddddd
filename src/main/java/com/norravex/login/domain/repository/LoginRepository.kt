/*
 * Domain contract that turns a user name and password into an account Result.
 */
package com.norravex.login.domain.repository

import com.norravex.common.domain.Result
import com.norravex.common.domain.models.GetAccountModel

interface LoginRepository {
    suspend fun login(userName: String, password: String): Result<GetAccountModel>
}
