/*
 * Contract for a parameterless suspending action returning a Result of G.
 */
package com.norravex.common.domain.usecase.base

import com.norravex.common.domain.Result

interface BaseUseCase<G> {
    suspend fun execute(): Result<G>
}
