/*
 * Contract for a suspending action whose Result carries Unit, so no payload.
 */
package com.norravex.common.domain.usecase.base

import com.norravex.common.domain.Result

interface BaseCompleteUseCase {
    suspend fun execute(): Result<Unit>
}
