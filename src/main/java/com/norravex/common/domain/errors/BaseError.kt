/*
 * Models technical failures as a sealed exception hierarchy that can be serialized.
 * HttpError.handle turns a status code into a typed case, and arbitrary throwables are wrapped as
 * UnexpectedError.
 */
package com.norravex.common.domain.errors

import java.io.Serializable

/**
 * Overriding message and cause replaces what the no-arg Exception constructor would supply, so
 * subclasses set them through these parameters.
 */
sealed class BaseError(
    override val message: String? = null,
    override val cause: Throwable? = null
) : Exception(), Serializable {
    object None : BaseError()

    object UnknownHostError : BaseError()

    object UnknownHostError2 : BaseError()

    object ConnectionError : BaseError()

    object ConnectionError2 : BaseError()

    /**
     * The private constructor means only the cases nested here can extend HttpError.
     */
    sealed class HttpError private constructor() : BaseError() {

        object BadRequestError : HttpError()

        object UnauthorizedError : HttpError()

        object ForbiddenError : HttpError()

        object NotFoundError : HttpError()

        object ConflictError : HttpError()

        object InternalServerError : HttpError()

        object ServiceUnavailableError : HttpError()

        class UnexpectedHttpError(
            val exception: Exception
        ) : HttpError()

        companion object {

            /**
             * Known status codes map to singleton objects and drop the exception. Any other code,
             * such as 502, keeps the exception in a new UnexpectedHttpError.
             */
            fun handle(exception: Exception, code: Int): HttpError {
                return when (code) {
                    400 -> BadRequestError
                    401 -> UnauthorizedError
                    403 -> ForbiddenError
                    404 -> NotFoundError
                    409 -> ConflictError
                    500 -> InternalServerError
                    503 -> ServiceUnavailableError
                    else -> UnexpectedHttpError(exception)
                }
            }
        }
    }

    object ArgumentError : BaseError()

    /**
     * The throwable is also passed up as cause, so it appears as this exception's cause.
     */
    data class UnexpectedError(
        val throwable: Throwable
    ) : BaseError(cause = throwable)
}
