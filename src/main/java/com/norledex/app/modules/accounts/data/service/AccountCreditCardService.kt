/*
 * Declares Retrofit suspend endpoints for account points, points promotion and gift certificates;
 * each call suspends until the response body is converted to its return type.
 */
package com.norledex.app.modules.accounts.data.service

import com.norledex.app.modules.accounts.data.model.AccountsPoints
import com.norledex.app.modules.accounts.data.model.GiftCertificateDetailsList
import com.norledex.app.modules.accounts.data.model.PromotePoints
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Remote endpoints related to account credit card specifics (points, gift certificates).
 */
interface AccountCreditCardService {

    /**
     * Sends no parameters, and the leading slash makes the path resolve from the host root.
     */
    @GET("/ebm-ai/api/v1/json/accounts/points")
    suspend fun getAccountsPoints(): AccountsPoints

    /**
     * Both values are sent as query parameters, e.g. ?redemptionType=X&accountId=Y.
     */
    @GET("/ebm-pno/api/v1/json/serviceRequest/promotePoints")
    suspend fun getPromotePoints(
        @Query("redemptionType") redemptionType: String,
        @Query("accountId") accountId: String
    ): PromotePoints

    /**
     * Retrofit URL-encodes accountId before it replaces {accountId}, so a slash in it stays inside
     * that one segment.
     */
    @GET("/ebm-ai/api/v2/json/giftCertificate/{accountId}")
    suspend fun getGiftCertificate(
        @Path("accountId") accountId: String
    ): GiftCertificateDetailsList

    /**
     * The certificate number goes out as the certificateNum query parameter, while accountId fills
     * the path.
     */
    @GET("ebm-ai/api/v2/json/giftCertificateDocument/{accountId}")
    suspend fun getGiftCertificatePdf(
        @Path("accountId") accountId: String,
        @Query("certificateNum") certNumber: String
    ): String
}
