/*
 * Declares the Retrofit endpoints for card management. Each suspend function maps to one HTTP
 * call, taking query values from @Query arguments and serializing request bodies from @Body
 * arguments. Calls must run inside a coroutine, and the converter on the Retrofit instance maps
 * each response to its model type.
 */
package com.norledex.android.mobi.banking.managecards.service

import com.norledex.android.mobi.banking.managecards.models.AddressPhoneInfosResponse
import com.norledex.android.mobi.banking.managecards.models.CardLockUnlockSubmitInfo
import com.norledex.android.mobi.banking.managecards.models.CardProductType
import com.norledex.android.mobi.banking.managecards.models.Cards
import com.norledex.android.mobi.banking.managecards.models.CardsInfoResponse
import com.norledex.android.mobi.banking.managecards.models.ClientIdType
import com.norledex.android.mobi.banking.managecards.models.DamagedCardsEvaluation
import com.norledex.android.mobi.banking.managecards.models.PinDismissBanner
import com.norledex.android.mobi.banking.managecards.models.PinDismissBannerResponse
import com.norledex.android.mobi.banking.managecards.models.ReplaceDamagedCardRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/*
* This Interface is used to define all the end points
* used by the Manage card module.
*/
interface ManageCardService {
    /**
     * Sends the account id as a query parameter and returns the replacement evaluation for that
     * account.
     */
    @GET("ebm-ai/api/v1/json/cardManagement/replacementEvaluations")
    suspend fun damageCardEvaluate(@Query("accountId") accountId: String): DamagedCardsEvaluation

    /**
     * No return type is declared, so the response body is not converted into a model.
     */
    @POST("ebm-ai/api/v1/json/cardManagement/replacements")
    suspend fun replaceDamagedCard(@Body replaceCardRq: ReplaceDamagedCardRequest)

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL path.
     */
    @GET("/ebm-card/api/v1/json/cardsInfo")
    suspend fun getCardsInfo():CardsInfoResponse

    @GET("ebm-card/api/v1/json/cards")
    suspend fun getDebitCards(@Query("productType") productType: CardProductType,
                              @Query("clientId") clientId: ClientIdType):Cards

    @GET("ebm-anp/api/v1/profile/json/addressPhoneInfos")
    suspend fun replaceCardFetchAddress(): List<AddressPhoneInfosResponse>

    @PUT("ebm-card/api/v1/json/cardStatus")
    suspend fun lockOrUnlockCard(@Body cardLockUnlockInfo:CardLockUnlockSubmitInfo): CardLockUnlockSubmitInfo

    @PUT("ebm-card/api/v1/json/pinDismissBanner")
    suspend fun pinDismissBanner(@Body pinDismissBanner: PinDismissBanner):PinDismissBannerResponse
}
