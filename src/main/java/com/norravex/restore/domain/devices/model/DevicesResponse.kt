/*
 * Carries the device names from a device lookup, with a result code and an authentication outcome.
 */
package com.norravex.restore.domain.devices.model

import com.norravex.common.domain.enum_.DomainAuthenticateResult

class DevicesResponse(
        val devices: List<String> = emptyList(),
        var result: Int? = -1,
        var authenticateResult: DomainAuthenticateResult? = null
)
