/*
 * Fetches the signed-in account's devices over SOAP. getDevices reads the stored credentials from
 * UserSession and wraps a GetAccountDevicesRequest in an envelope serialized by Converter. It
 * sends the envelope through RestoreApi along with the auth token, then converts the reply's data
 * to the domain model. withErrorHandlingOnIO wraps the whole block and returns its outcome as a
 * Result.
 */
package com.norravex.restore.data.repository.devices

import com.norravex.common.data.session.UserSession
import com.norravex.common.data.soap.Converter
import com.norravex.common.data.soap.Envelope
import com.norravex.common.data.soap.toSoapRequestBody
import com.norravex.common.data.soap.withErrorHandlingOnIO
import com.norravex.common.domain.Result
import com.norravex.common.domain.errors.BusinessError
import com.norravex.restore.data.soap.api.RestoreApi
import com.norravex.restore.data.soap.model.devices.request.GetAccountDevicesRequest
import com.norravex.restore.domain.devices.model.DevicesResponse
import com.norravex.restore.domain.devices.repository.DeviceRepository

import javax.inject.Inject

class DeviceRepositoryImpl @Inject constructor(
    private val restoreApi: RestoreApi,
    private val converter: Converter,
    private val userSession: UserSession
) : DeviceRepository {

    /**
     * Execute the getDevices soap service
     * */
    override suspend fun getDevices(): Result<DevicesResponse> {

        // The first argument builds the BusinessError for an error reply. It maps the reply's
        // authenticateResult when one is present and falls back to GeneralError otherwise.
        return withErrorHandlingOnIO({ it.authenticateResult?.toBusinessError() ?: BusinessError.GeneralError }) {

            // Of the three components, the user name and password go into the request body, while
            // the token is passed to the API call separately.
            val (userName, password, authToken) = userSession.userCredentials()
            val request = GetAccountDevicesRequest(userName, password)
            val body = request.toSoapRequestBody(converter, Envelope.serializer(GetAccountDevicesRequest.serializer()))
            val responseEnvelope = restoreApi.getDevices(authToken, body)

            // Only the envelope's data payload is converted; the envelope wrapper is dropped.
            responseEnvelope.data.toDomain()
        }
    }
}
