/*
 * Groups the device name, time string and full file entries for one protect request.
 */
package com.norravex.backup.domain.models

data class ProtectRequestModel(
    val deviceName: String,
    val currentTime: String,
    val requestFiles: List<ProtectRequestFileModel>
)
