/*
 * Calls the sessions endpoint with an authentication code and an optional list of required
 * entitlements. It returns the response body together with the X-Auth-Token header, or a Problems
 * value.
 */
package com.norledex.android.mobi.banking.modules.sessions.repository

import com.norledex.android.mobi.banking.modules.sessions.data.SessionsV3Request
import com.norledex.android.mobi.banking.modules.sessions.data.SessionsV3Response
import com.norledex.android.mobi.banking.modules.sessions.service.SessionsV3Service
import com.norledex.android.mobi.banking.service.ServiceExceptions
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.tools.core.Either
import javax.inject.Inject

class SessionsV3Repository @Inject constructor(
    private val sessionsV3Service: SessionsV3Service
) {

    /**
     * xAuthToken is never blank, because this is only built after the check in sessions.
     */
    data class SessionsV3ResponseWithCompletionCode(
        val sessionsV3Response: SessionsV3Response,
        val xAuthToken: String
    )

    suspend fun sessions(
        authenticationCode: String,
        requiredEntitlements: List<String>?,
        flowId: String,
        sensorData: String
    ): Either<Problems, SessionsV3ResponseWithCompletionCode> {
        /**
         * Any exception inside this block is left to safeApiCall, including the ProblemsException
         * thrown below.
         */
        val response = safeApiCall {
            val result = sessionsV3Service.sessions(
                request = SessionsV3Request(
                    authenticationCode,
                    requiredEntitlements
                ),
                cahFlowId = flowId,
                sensorData = sensorData
            )
            val body = result.body()
            val xAuthToken = result.headers()["X-Auth-Token"]

            // All three conditions must hold. For example, a 200 response with a body but no
            // X-Auth-Token header still ends in GENERIC_ERROR.
            if (result.isSuccessful && body != null && !xAuthToken.isNullOrBlank()) {
                SessionsV3ResponseWithCompletionCode(
                    sessionsV3Response = body,
                    xAuthToken = xAuthToken
                )
            } else {
                throw ServiceExceptions.ProblemsException(Problems.GENERIC_ERROR)
            }
        }
        /**
         * asResult turns the outcome of safeApiCall into the Either that callers receive.
         */
        return asResult(response)
    }

}
