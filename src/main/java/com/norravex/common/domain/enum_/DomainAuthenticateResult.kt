/*
 * Lists the authentication outcomes the domain distinguishes. toBusinessError reduces them to the
 * few BusinessError cases the UI acts on.
 */
package com.norravex.common.domain.enum_

import com.norravex.common.domain.errors.BusinessError

enum class DomainAuthenticateResult {
    Success,
    UserNotFound,
    InvalidUserPassword,
    InvalidUserNameOrPassword,
    InvalidParameterUserName,
    InvalidParameterUserPassword,
    InvalidInputParameters,
    AccountIsSuspended,
    AccountIsNotActive,
    AccountIsLockedBySecurityReason,

    Unknown
    ;
        /**
         * Success maps to None, the six credential or parameter failures map to
         * UserNameOrPasswordError, and the three account-state failures map to
         * AccountIsInactiveError.
         */
        fun toBusinessError(): BusinessError = when(this){
            Success -> BusinessError.None

            UserNotFound,
            InvalidUserPassword,
            InvalidUserNameOrPassword,
            InvalidParameterUserName,
            InvalidParameterUserPassword,
            InvalidInputParameters ->
                BusinessError.AuthenticateError.UserNameOrPasswordError

            AccountIsSuspended,
            AccountIsNotActive,
            AccountIsLockedBySecurityReason -> BusinessError.AuthenticateError.AccountIsInactiveError

            else -> BusinessError.GeneralError
        }
}
