/*
 * Maps a failed Result to a localized message. The base error is checked first, then the business
 * error, and each known case is resolved through the injected StringProvider. An unmatched case,
 * or a failure whose errors are both None, yields an empty string.
 */
package com.norravex.common.feature.utils.error

import com.norravex.common.domain.Result
import com.norravex.common.domain.errors.BaseError
import com.norravex.common.domain.errors.BusinessError
import com.norravex.common.feature.R
import com.norravex.common.feature.utils.stringprovider.StringProvider
import javax.inject.Inject

class ErrorHandlerImpl @Inject constructor(
    private val stringProvider: StringProvider
): ErrorHandler {
    override fun errorMessage(failure: Result.Failure): String {
        return when {
            // The base error takes priority, so a failure that carries both a base and a business
            // error gets only the base error's message.
            failure.error != BaseError.None -> baseErrorMessage(failure.error)
            failure.businessError != BusinessError.None -> businessErrorMessage(failure.businessError)
            else -> ""
        }
    }

    private fun baseErrorMessage(baseError: BaseError): String {
        return when(baseError) {
            // Host and connection errors share one message, while their numbered variants each get
            // their own resource.
            BaseError.UnknownHostError, BaseError.ConnectionError -> stringProvider.getString(R.string.internet_connection_error)
            BaseError.UnknownHostError2 -> stringProvider.getString(R.string.internet_connection_error2)
            BaseError.ConnectionError2 -> stringProvider.getString(R.string.internet_connection_error3)
            // Every listed HTTP error, argument error and unexpected error type falls back to the
            // same generic message that BusinessError.GeneralError uses.
            BaseError.HttpError.BadRequestError, BaseError.HttpError.UnauthorizedError, BaseError.HttpError.ForbiddenError, BaseError.HttpError.NotFoundError, BaseError.HttpError.ConflictError, BaseError.HttpError.InternalServerError, BaseError.HttpError.ServiceUnavailableError, BaseError.ArgumentError,
            is BaseError.UnexpectedError, is BaseError.HttpError.UnexpectedHttpError -> stringProvider.getString(R.string.general_business_error)
            else -> ""
        }
    }

    /**
     * Each known authentication or connectivity business error gets its own string, and anything
     * else returns empty.
     */
    private fun businessErrorMessage(businessError: BusinessError): String {
        return when(businessError) {
            BusinessError.AuthenticateError.AccountIsInactiveError -> {
                stringProvider.getString(R.string.account_is_inactive_error)
            }
            BusinessError.AuthenticateError.UserNameOrPasswordError -> {
                stringProvider.getString(R.string.username_or_password_error)
            }
            BusinessError.GeneralError -> stringProvider.getString(R.string.general_business_error)
            BusinessError.WiFiConnectionError -> stringProvider.getString(R.string.wifi_connection_error)
            BusinessError.AuthenticateError.UltraSafeMaxError ->
                stringProvider.getString(R.string.account_ultra_safe_max_error)
            BusinessError.AuthenticateError.MfaError -> stringProvider.getString(R.string.mfa_error)
            else -> ""
        }
    }
}
