/*
 * Holds the user name, password and backup server as one value.
 */
package com.norravex.common.data.session

data class UserCredential(
    val userName: String,
    val password: String,
    val backupServer: String
)
