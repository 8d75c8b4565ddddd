/*
 * Builds the session's credentials from values kept in local storage, and ends the session by
 * clearing that storage. userCredentials needs all three stored values and never returns a partial
 * credential.
 */
package com.norravex.common.data.session

import com.norravex.common.data.storage.LocalStorage
import javax.inject.Inject

class UserSessionImpl @Inject constructor(
    private val localStorage: LocalStorage
) : UserSession {

    override fun userCredentials(): UserCredential {
        // The first missing value (user name, then password, then backup server) throws
        // UserCredentialIsNullException, so later values are not read.
        val username: String = localStorage.userName()
            ?: throw SessionExceptions.UserCredentialIsNullException()

        val password: String = localStorage.userPassword()
            ?: throw SessionExceptions.UserCredentialIsNullException()

        val backupServer: String = localStorage.backupServer()
            ?: throw SessionExceptions.UserCredentialIsNullException()

        return UserCredential(
            username,
            password,
            backupServer
        )
    }

    override fun endSession() {
        localStorage.clearAll()
    }
}
