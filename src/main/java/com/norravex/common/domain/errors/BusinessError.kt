/*
 * Enumerates the error outcomes the domain reports to callers. The private constructors keep the
 * set closed to the cases nested here.
 */
package com.norravex.common.domain.errors

import java.io.Serializable

sealed class BusinessError private constructor() : Serializable {
    object None : BusinessError()

    object GeneralError : BusinessError()

    object WiFiConnectionError : BusinessError()

    /**
     * Groups the login failures so callers can handle any AuthenticateError in one branch.
     */
    sealed class AuthenticateError private constructor() : BusinessError() {
        object AccountIsInactiveError : AuthenticateError()

        object UserNameOrPasswordError : AuthenticateError()

        object UltraSafeMaxError : AuthenticateError()

        object MfaError : AuthenticateError()
    }
}
