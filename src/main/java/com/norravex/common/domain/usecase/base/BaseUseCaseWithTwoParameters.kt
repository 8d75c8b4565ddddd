/*
 * Contract for a suspending action taking a T and a K, returning Result of G.
 */
package com.norravex.common.domain.usecase.base

import com.norravex.common.domain.Result

interface BaseUseCaseWithTwoParameters<T, K, G> {
    suspend fun execute(parameterOne: T, parameterTwo: K): Result<G>
}
