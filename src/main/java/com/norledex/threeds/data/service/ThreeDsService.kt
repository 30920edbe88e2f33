/*
 * Declares the Retrofit endpoints of the 3DS flow: a brand-specific Android config download, a
 * sign-on that opens an identity-provider session, and a transaction confirmation authorised by a
 * token header.
 */
package com.norledex.threeds.data.service

import com.norledex.threeds.data.model.request.ConfirmTransactionRequest
import com.norledex.threeds.data.model.request.SignOnRequest
import com.norledex.threeds.data.model.response.ConfirmTransactionResponse
import com.norledex.threeds.data.model.response.SignOnResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ThreeDsService {

    @GET("/ebm-resources/public/client/mobile/content/{brand}/appconfig-android.json")
    suspend fun appConfig(@Path("brand") pathBrand: String): Response<String>

    /**
     * Sign-on reports HTTP failures through the returned Response wrapper rather than by throwing.
     */
    @POST("/ebm-anp/api/v1/json/idp/sessions?spId=3DS")
    suspend fun signOn(
        @Header("WWW-Authenticate") authenticateType: String,
        @Header("brand") brand: String,
        @Header("idpUUID") uuid: String,
        @Body requestBody: SignOnRequest
    ): Response<SignOnResponse>

    /**
     * With a plain body type, Retrofit throws HttpException on a non-2xx reply instead of
     * returning.
     */
    @POST("/ebm-anp/api/v1/json/externalSession")
    suspend fun confirmTransaction(
        @Header("X-Auth-Token") authToken: String,
        @Body requestBody: ConfirmTransactionRequest
    ): ConfirmTransactionResponse
}
