/*
 * Defines the session error thrown when a stored credential value is missing.
 */
package com.norravex.common.data.session

sealed class SessionExceptions : Exception() {
    class UserCredentialIsNullException : SessionExceptions()
}
