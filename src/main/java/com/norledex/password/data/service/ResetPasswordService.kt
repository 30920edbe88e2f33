/*
 * Declares three suspend Retrofit calls on the session and user-credential endpoints used by the
 * password-reset code. Each call sends an X-acf-sensor-data header. Each returns a Retrofit
 * Response, so callers read the status code and headers themselves instead of receiving an
 * exception on a non-2xx reply.
 */
package com.norledex.password.data.service

import com.norledex.ebanking.dtos.DtoUser
import com.norledex.password.data.model.AuthenticateType
import com.norledex.password.data.model.ChangePassword
import com.norledex.password.data.model.SessionFromCardDetailsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface ResetPasswordService {

    /**
     * Fetches the current user for an existing session token.
     */
    @GET("ebm-anp/api/v1/json/sessions")
    suspend fun sessionwithToken(
        @Header("X-Auth-Token") authToken: String,
        @Header("X-acf-sensor-data") sensorData: String
    ): Response<DtoUser>

    /**
     * Opens a session from card details; the body is Unit, so only the status and headers carry
     * the outcome. Retrofit turns the AuthenticateType argument into header text through its
     * string conversion.
     */
    @POST("ebm-anp/api/v1/json/sessions")
    suspend fun sessionFromCardDetails(
        @Header("WWW-Authenticate") authenticateType: AuthenticateType,
        @Header("X-acf-sensor-data") sensorData: String,
        @Body sessionFromCardDetailsRequest: SessionFromCardDetailsRequest
    ): Response<Unit>

    /**
     * Unlike the two session calls, this one targets a v2 path.
     */
    @PUT("ebm-anp/api/v2/json/userCredentials")
    suspend fun updatePassword(
        @Header("X-Auth-Token") authToken: String,
        @Header("X-acf-sensor-data") sensorData: String,
        @Body changePassword: ChangePassword
    ): Response<Unit>

}
