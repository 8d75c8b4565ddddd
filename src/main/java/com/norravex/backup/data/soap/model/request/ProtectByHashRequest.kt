/*
 * Converts domain protect-by-hash models into SOAP request types, nesting credentials, device data
 * and per-file entries inside an outer request wrapper.
 */
package com.norravex.backup.data.soap.model.request

import com.norravex.backup.domain.models.ProtectByHashRequestFileModel
import com.norravex.backup.domain.models.ProtectByHashRequestModel

fun ProtectByHashRequestModel.toRequest(
    userName: String,
    password: String,
): ProtectByHashRequest {
    // Credentials come from the caller rather than the model; each file model maps in list order
    // into Files.
    val request =
        ProtectByHashInnerRequest(
            userName = userName,
            password = password,
            deviceName = deviceName,
            currentTime = currentTime,
            files = Files(requestFiles.map { it.toRequest() }),
        )

    return ProtectByHashRequest(request = request)
}

/**
 * Copies each field one-to-one with no conversion.
 */
fun ProtectByHashRequestFileModel.toRequest(): ProtectByHashFileInfo =
    ProtectByHashFileInfo(
        index = index,
        fileNameWithExt = fileNameWithExt,
        folderPath = folderPath,
        originalFileSize = originalFileSize,
        modifiedFileDate = modifiedFileDate,
        fileHash = fileHash,
    )
