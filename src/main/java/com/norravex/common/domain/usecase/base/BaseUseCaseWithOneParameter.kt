/*
 * Contract for a suspending action taking one T and returning Result of G.
 */
package com.norravex.common.domain.usecase.base

import com.norravex.common.domain.Result

interface BaseUseCaseWithOneParameter<T, G> {
    suspend fun execute(parameter: T): Result<G>
}
