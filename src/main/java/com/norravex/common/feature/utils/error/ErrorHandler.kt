/*
 * Contract for turning a failed result into a message string for the user.
 */
package com.norravex.common.feature.utils.error

import com.norravex.common.domain.Result

interface ErrorHandler {
    fun errorMessage(failure: Result.Failure): String
}
