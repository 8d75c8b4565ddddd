/*
 * Contract for a suspending action that returns nothing, not even a Result.
 */
package com.norravex.common.domain.usecase.base

interface UseCase {
    suspend fun execute()
}
