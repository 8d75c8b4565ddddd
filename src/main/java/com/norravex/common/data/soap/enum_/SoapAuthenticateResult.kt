package com.norravex.common.data.soap.enum_

import com.norravex.common.domain.enum_.DomainAuthenticateResult

/**
 * The authentication codes as the service writes them; Unknown stands for any other value.
 */
enum class SoapAuthenticateResult {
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
    Unknown;

    /**
     * valueOf by name throws IllegalArgumentException unless DomainAuthenticateResult has a
     * constant of the same name, so both enums must match.
     */
    fun toDomain(): DomainAuthenticateResult = DomainAuthenticateResult.valueOf(name)
}
