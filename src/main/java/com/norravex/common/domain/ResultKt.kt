/*
 * Extension functions that chain, inspect and unwrap Result values. The chaining and callback
 * functions (then, map, onErrorReturn, onData, onError) run their lambda only on the matching
 * variant and pass the other variant through unchanged. Any Throwable the lambda throws becomes a
 * Failure with BaseError.UnexpectedError. The accessors differ on a Failure: unwrap fails its
 * cast, getOrThrow throws the stored BaseError, and the OrNull forms return null.
 */
@file:JvmName("ResultKt")

package com.norravex.common.domain

import com.norravex.common.domain.errors.BaseError
import com.norravex.common.domain.errors.BusinessError

/**
 * Unlike map, f returns a Result itself, so a step can fail by returning a Failure without
 * throwing.
 */
fun <T, U> Result<T>.then(f: (T) -> Result<U>): Result<U> {
    return when (this) {
        is Result.Data -> try {
            f(value)
        } catch (e: Throwable) {
            Result.Failure(BaseError.UnexpectedError(e))
        }

        is Result.Failure -> this
    }
}

fun <T, U> Result<T>.map(f: (T) -> U): Result<U> {
    return when (this) {
        is Result.Data -> try {
            Result.Data(f(value))
        } catch (e: Throwable) {
            Result.Failure(BaseError.UnexpectedError(e))
        }

        is Result.Failure -> this
    }
}

fun <T> Result<T>.onErrorReturn(f: (BaseError, BusinessError) -> Result<T>): Result<T> {
    return when (this) {
        is Result.Data -> this
        is Result.Failure -> try {
            f(error, businessError)
        } catch (e: Throwable) {
            Result.Failure(BaseError.UnexpectedError(e))
        }
    }
}

fun <T> Result<T>.onData(f: (T) -> Unit): Result<T> {
    return when (this) {
        is Result.Data -> try {
            f(value)
            // Returns the same instance on success, so f can only observe the value, not replace
            // it.
            this
        } catch (e: Throwable) {
            Result.Failure(BaseError.UnexpectedError(e))
        }

        is Result.Failure -> this
    }
}

fun <T> Result<T>.onError(f: (BaseError, BusinessError) -> Unit): Result<T> {
    return when (this) {
        is Result.Failure -> try {
            f(error, businessError)
            this
        } catch (e: Throwable) {
            Result.Failure(BaseError.UnexpectedError(e))
        }

        is Result.Data -> this
    }
}

fun <T> Result<T>.unwrap(): T {
    // Throws ClassCastException on a Failure, so callers must check isData first.
    return (this as Result.Data).value
}

fun <T> Result<T>.getOrThrow(): T {
    return when (this) {
        is Result.Data -> value
        is Result.Failure -> throw error
    }
}

fun <T> Result<T>.getOrNull(): T? {
    return when (this) {
        is Result.Data -> value
        is Result.Failure -> null
    }
}

fun <T> Result<T>.errorOrNull(): Result.Failure? {
    return when (this) {
        is Result.Data -> null
        is Result.Failure -> this
    }
}

fun <T> Result<T>.baseErrorOrNull(): BaseError? {
    return when (this) {
        is Result.Data -> null
        is Result.Failure -> error
    }
}

fun <T> Result<T>.businessErrorOrNull(): BusinessError? {
    return when (this) {
        is Result.Data -> null
        is Result.Failure -> businessError
    }
}

fun <T> Result<T>.isError(): Boolean {
    return this is Result.Failure
}

fun <T> Result<T>.isData(): Boolean {
    return this is Result.Data<T>
}

/**
 * Both Data(false) and any Failure give false.
 */
fun Result<Boolean>.isTrue(): Boolean =
    isData() && unwrap()

val unitResource = Result.Data(Unit)

fun <T, U, R> Result<T>.zip(result: Result<U>, zip: (a: T, b: U) -> R): Result<R> {
    return try {
        if (isData() && result.isData()) {
            Result.Data(zip(getOrThrow(), result.getOrThrow()))
        } else {
            // When both are failures, the receiver's failure wins. The !! holds because this
            // branch is reached only when at least one side is a Failure.
            errorOrNull() ?: result.errorOrNull()!!
        }
    } catch (e: Throwable) {
        Result.Failure(BaseError.UnexpectedError(e))
    }
}
