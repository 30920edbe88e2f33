/*
 * Declares Retrofit endpoints for account points, point promotion and gift certificates. Retrofit
 * generates the implementation, and each suspend call performs one GET whose body is converted to
 * the declared return type.
 */
package com.norledex.network

import com.norledex.models.AccountsPoints
import com.norledex.network.model.GiftCertificateDetailsList
import com.norledex.network.model.PromotePoints
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountCreditCardService {

    @GET("/ebm-ai/api/v1/json/accounts/points")
    suspend fun getAccountsPoints(): AccountsPoints

    /**
     * Both arguments are appended as query parameters, giving for example
     * ?redemptionType=A&accountId=B.
     */
    @GET("/ebm-pno/api/v1/json/serviceRequest/promotePoints")
    suspend fun getPromotePoints(
        @Query("redemptionType") redemptionType: String,
        @Query("accountId") accountId: String,
    ): PromotePoints

    @GET("/ebm-ai/api/v2/json/giftCertificate/{accountId}")
    suspend fun getGiftCertificate(
        @Path("accountId") accountId: String,
    ): GiftCertificateDetailsList

    /**
     * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it relative
     * to the base URL's path instead of the host root.
     */
    @GET("ebm-ai/api/v2/json/giftCertificateDocument/{accountId}")
    suspend fun getGiftCertificatePdf(
        @Path("accountId") accountId: String,
        @Query("certificateNum") certNumber: String,
    ): String
}
