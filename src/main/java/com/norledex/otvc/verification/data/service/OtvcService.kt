/*
 * Declares the Retrofit HTTP calls behind OTVC verification: requesting a code, checking a code
 * before or after sign-on, signing on with a temporary password, and enabling, disabling or
 * registering the device for push. Every method is a suspend function. All but fetchDeviceStatus
 * return Response<Unit>, so callers read only the status and headers, and an error status comes
 * back as a value rather than as an exception.
 */
package com.norledex.otvc.verification.data.service

import com.norledex.otvc.verification.data.model.OtvcEnableDeviceForPushRequest
import com.norledex.otvc.verification.data.model.OtvcPushDeviceStatusResponse
import com.norledex.otvc.verification.data.model.OtvcPushRegisterRequest
import com.norledex.otvc.verification.data.model.SendOtvc
import com.norledex.otvc.verification.data.model.TemporaryPasswordRequest
import com.norledex.otvc.verification.data.model.ValidateOtvc
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface OtvcService {

    @POST("/ebm-anp/api/v1/json/otvcchannel")
    suspend fun sendOtvcCode(
        @Body sendOtvc: SendOtvc
    ): Response<Unit>

    /**
     * Posts to the same sessions path as preSignOnValidateOtvcCode. The two calls differ only in
     * the body type and in the WWW-Authenticate value the caller passes.
     */
    @POST("/ebm-anp/api/v1/json/sessions")
    suspend fun authenticateWithTemporaryPassword(
        @Header("WWW-Authenticate") authenticateType: String,
        @Body body: TemporaryPasswordRequest
    ): Response<Unit>

    @POST("/ebm-anp/api/v1/json/sessions")
    suspend fun preSignOnValidateOtvcCode(
        @Header("WWW-Authenticate") authenticateType: String,
        @Body validateOtvc: ValidateOtvc
    ): Response<Unit>

    @POST("/ebm-anp/api/v1/json/validateOtvc")
    suspend fun postSignOnValidateOtvcCode(
        @Body validateOtvc: ValidateOtvc
    ): Response<Unit>

    /**
     * deviceTag may be null, and Retrofit leaves out a header whose value is null, so the request
     * then goes out with no X-Device-Tag.
     */
    @POST("/ebm-anp/api/v1/json/customer/device/push")
    suspend fun enableDeviceForPush(
        @Header("Client-Type") clientType: String,
        @Header("X-Device-Tag") deviceTag: String?,
        @Body body: OtvcEnableDeviceForPushRequest
    ): Response<Unit>

    /**
     * Uses the same path as enableDeviceForPush with DELETE and sends no body.
     */
    @DELETE("/ebm-anp/api/v1/json/customer/device/push")
    suspend fun disableDeviceForPush(
        @Header("Client-Type") clientType: String
    ): Response<Unit>

    @POST("/ebm-anp/api/v1/json/customer/device")
    suspend fun registerDeviceForPush(
        @Header("Client-Type") clientType: String,
        @Body otvcPushRegisterRequest: OtvcPushRegisterRequest
    ): Response<Unit>

    /**
     * Returns the parsed body rather than a Response, so a non-2xx reply is thrown as an
     * HttpException instead of being returned. The tag header is required here.
     */
    @GET("/ebm-anp/api/v1/json/customer/device")
    suspend fun fetchDeviceStatus(
        @Header("X-Device-Tag") deviceTag: String,
    ): OtvcPushDeviceStatusResponse
}
