/*
 * Runs a suspend call and turns its outcome into a Result: withErrorHandlingOnIO moves the call to
 * the IO dispatcher and delegates to withErrorHandling, which maps thrown exceptions through
 * toBaseError, applies an optional business check to a successful value, and logs each failure
 * before returning it.
 */
package com.norravex.common.data.soap

import com.norravex.common.domain.Result
import com.norravex.common.domain.dependencies.logging.Logging
import com.norravex.common.domain.errors.BaseError
import com.norravex.common.domain.errors.BusinessError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.UnknownHostException

/**
 * Same contract as withErrorHandling; only the dispatcher that runs f and errorHandler differs.
 */
suspend fun <T : Any?> withErrorHandlingOnIO(errorHandler: ((T) -> BusinessError)? = null, f: suspend () -> T): Result<T> {
    return withContext(Dispatchers.IO) {
        withErrorHandling(errorHandler = errorHandler, f = f)
    }
}

suspend fun <T : Any?> withErrorHandling(errorHandler: ((T) -> BusinessError)? = null, f: suspend () -> T): Result<T> {
    val result: T = try {
        f()
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than mapped so it still propagates; otherwise the
        // Exception catch below would turn it into an UnexpectedError.
        throw e
    } catch (e: Exception) {
        val failure = e.toBaseError()
        logBaseError(e, failure.error)

        // Returning here skips errorHandler, so the business check runs only on a value that f actually
        // produced.
        return failure
    }

    // Exceptions thrown by errorHandler are mapped the same way as those from f.
    return try {
        if (errorHandler != null) {
            val businessError = errorHandler(result)
            // BusinessError.None means errorHandler found no problem. Any other value becomes the failure.
            if (businessError != BusinessError.None) {
                logBusinessError(businessError)

                return Result.Failure(businessError = businessError)
            }
        }
        Result.Data(result)
    } catch (e: Exception) {
        val failure = e.toBaseError()
        logBaseError(e, failure.error)

        failure
    }
}

/**
 * UnknownHostException is an IOException, so it must be checked before the IOException case or it
 * would become ConnectionError; unmatched throwables are kept inside UnexpectedError.
 */
fun Throwable.toBaseError(): Result.Failure {
    return when (this) {
        is HttpException -> Result.Failure(error = BaseError.HttpError.handle(this, code()))
        is IllegalArgumentException -> Result.Failure(error = BaseError.ArgumentError)
        is UnknownHostException -> Result.Failure(error = BaseError.UnknownHostError)
        is IOException -> Result.Failure(error = BaseError.ConnectionError)
        else -> Result.Failure(error = BaseError.UnexpectedError(this))
    }
}

/**
 * A getter rather than a stored value, because a Timber tag applies to one log call and must be
 * set again before each.
 */
private val logger
    get() = Timber.tag(Logging.Tag.ERROR_HANDLING)

private fun logBaseError(exception: Exception, baseError: BaseError) {
    logger.e(exception, StringBuilder()
        .append("withErrorHandling")
        .appendLine()
        .append("Base error = $baseError")
        .appendLine()
        .toString())
}

private fun logBusinessError(businessError: BusinessError) {
    logger.e(StringBuilder()
        .append("withErrorHandling")
        .appendLine()
        .append("Business error = $businessError")
        .appendLine()
        .toString())
}
