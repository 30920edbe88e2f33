/*
 * Declares the GET request that asks the server to count exclusive offers.
 */
package com.norledex.network.retrofit

import com.norledex.models.ExclusiveOffers
import retrofit2.http.GET

interface OffersApi {

    @GET("/ebm-pno/api/v3/json/offers?filter[offerChannel]=EXCLUSIVE&task=COUNT")
    suspend fun getExclusiveOffersCount(): ExclusiveOffers

}
