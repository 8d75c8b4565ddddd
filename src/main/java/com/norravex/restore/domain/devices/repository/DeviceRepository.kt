/*
 * Declares the suspending source that DevicesUseCase reads the device list from, wrapped in
 * Result.
 */
package com.norravex.restore.domain.devices.repository

import com.norravex.common.domain.Result
import com.norravex.restore.domain.devices.model.DevicesResponse

interface DeviceRepository {
    suspend fun getDevices(): Result<DevicesResponse>
}
