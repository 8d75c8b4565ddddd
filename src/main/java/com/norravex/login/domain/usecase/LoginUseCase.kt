/*
 * Domain use case for login. It logs that it was invoked, then passes the credentials unchanged to
 * the repository and returns that Result as it is.
 */
package com.norravex.login.domain.usecase

import com.norravex.common.domain.Result
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.domain.dependencies.logging.Logging
import com.norravex.common.domain.models.GetAccountModel
import com.norravex.common.domain.usecase.base.BaseUseCaseWithTwoParameters
import com.norravex.common.scope.FeatureScope
import com.norravex.login.domain.repository.LoginRepository
import javax.inject.Inject

/**
 * The scope annotation lets a component with the same scope keep one instance of this class.
 */
@FeatureScope
class LoginUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val logger: AppLogger
) : BaseUseCaseWithTwoParameters<String, String, GetAccountModel> {
    override suspend fun execute(userName: String, password: String): Result<GetAccountModel> {
        // Only the class name is logged, never the credentials, so passwords stay out of the logs.
        logger.i(Logging.Tag.USE_CASE, "Invoking business logic of ${this::class}")
        return loginRepository.login(userName, password)
    }
}
