/*
 * Models an operation's outcome as either a Data wrapping a value or a Failure carrying a
 * BaseError and a BusinessError, each defaulting to its None case. Both variants compare and hash
 * by content, and create turns any Throwable thrown by its block into a Failure wrapping
 * BaseError.UnexpectedError.
 */
package com.norravex.common.domain

import com.norravex.common.domain.errors.BaseError
import com.norravex.common.domain.errors.BusinessError

/**
 * Covariant in T, so Failure, typed as Result<Nothing>, can be used as any Result<T>.
 */
sealed class Result<out T> {

    class Data<T>(
        val value: T,
    ) : Result<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data<*>) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            // A null value hashes to 0, which agrees with equals treating two Data holding null as
            // equal.
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Result.Data { $value }"
        }
    }

    class Failure(
        val error: BaseError = BaseError.None,
        val businessError: BusinessError = BusinessError.None,
    ) : Result<Nothing>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure) return false

            if (error != other.error) return false
            if (businessError != other.businessError) return false

            return true
        }

        override fun hashCode(): Int {
            var result = error.hashCode()
            result = 31 * result + businessError.hashCode()
            return result
        }

        override fun toString(): String {
            return "Result.Failure { error=$error, businessError=$businessError }"
        }
    }

    companion object {
        /**
         * Catches Throwable rather than only Exception, so Errors thrown by f also come back as a
         * Failure instead of propagating.
         */
        fun <T> create(f: () -> T): Result<T> {
            return try {
                Data(f())
            } catch (e: Throwable) {
                Failure(BaseError.UnexpectedError(e))
            }
        }
    }
}
