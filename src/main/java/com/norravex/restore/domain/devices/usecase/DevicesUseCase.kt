/*
 * Fetches the restore device list. execute writes a log line under the use-case tag and then calls
 * DeviceRepository.getDevices, with no caching or mapping of its own. The class is feature-scoped,
 * so one instance is shared within each RestoreComponent.
 */
package com.norravex.restore.domain.devices.usecase

import com.norravex.common.domain.Result
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.domain.dependencies.logging.Logging
import com.norravex.common.domain.usecase.base.BaseUseCase
import com.norravex.common.scope.FeatureScope
import com.norravex.restore.domain.devices.model.DevicesResponse
import com.norravex.restore.domain.devices.repository.DeviceRepository
import javax.inject.Inject

@FeatureScope
class DevicesUseCase @Inject constructor(
        private val devicesRepository: DeviceRepository,
        private val logger: AppLogger
) : BaseUseCase<DevicesResponse> {
    override suspend fun execute(): Result<DevicesResponse> {
        logger.i(Logging.Tag.USE_CASE, "Restore devices: ${this::class}")
        // Whatever Result the repository builds, including a failure, goes back to the caller
        // unchanged.
        return devicesRepository.getDevices()
    }
}
