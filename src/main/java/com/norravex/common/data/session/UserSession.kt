/*
 * Contract for reading the current user's credentials and ending the session.
 */
package com.norravex.common.data.session

interface UserSession {
    fun userCredentials(): UserCredential
    fun endSession()
}
