/*
 * Derives a single BusinessError for a fetched account. The error comes from its authentication
 * result first, and then from account status, security type and MFA state.
 */
package com.norravex.common.domain.enum_

import com.norravex.common.domain.errors.BusinessError
import com.norravex.common.domain.models.GetAccountModel

fun GetAccountModel.toBusinessError(): BusinessError {
    // A null result counts as GeneralError, so the checks below run only after a Success result.
    var businessError = result?.toBusinessError() ?: BusinessError.GeneralError
    // The checks go in order and the first match wins. For example, a Suspended account that also
    // has UltraSafeMax security yields AccountIsInactiveError.
    if (businessError == BusinessError.None) {
        if (accountStatus == "Suspended" || accountStatus == "Cancelled") {
            businessError = BusinessError.AuthenticateError.AccountIsInactiveError
        } else if (securityType == "UltraSafeMax") {
            businessError = BusinessError.AuthenticateError.UltraSafeMaxError
        } else if (mfaResult != null && mfaResult != "" && mfaResult != "Disabled") {
            businessError = BusinessError.AuthenticateError.MfaError
        }
    }
    return businessError
}
