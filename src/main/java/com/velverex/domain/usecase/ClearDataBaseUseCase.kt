/*
 * Use case with no input or result that clears stored tables by delegating straight to the
 * injected SettingsRepository.
 */
package com.velverex.domain.usecase

import com.norravex.common.domain.usecase.base.UseCase
import com.norravex.common.scope.FeatureScope
import com.velverex.domain.repository.SettingsRepository

import javax.inject.Inject

@FeatureScope
class ClearDataBaseUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
) : UseCase {

    override suspend fun execute() {
        settingsRepository.clearTables()
    }

}
