/*
 * Use case that fetches an account for a user name and password, both nullable, by logging an info
 * entry tagged as a use case and then returning the SettingsRepository result as is. No check or
 * mapping happens here, so null credentials reach the repository and its failures reach the caller
 * unchanged.
 */
package com.velverex.domain.usecase

import com.norravex.common.domain.Result
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.domain.dependencies.logging.Logging
import com.norravex.common.domain.models.GetAccountModel
import com.norravex.common.domain.usecase.base.BaseUseCaseWithTwoParameters
import com.norravex.common.scope.FeatureScope
import com.velverex.domain.repository.SettingsRepository

import javax.inject.Inject

@FeatureScope
class GetAccountUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val logger: AppLogger
    ) : BaseUseCaseWithTwoParameters<String?, String?,GetAccountModel> {


    override suspend fun execute(
        userName: String?,
        password: String?
    ): Result<GetAccountModel> {
        logger.i(Logging.Tag.USE_CASE,"Invoking business logic of ${this::class}")
        return settingsRepository.getAccount(userName, password)
    }


}
