/*
 * Declares a Retrofit endpoint counting exclusive offers; the declared return type allows a null
 * body.
 */
package com.norledex.app.modules.accounts.data.service

import com.norledex.app.modules.accounts.data.model.ExclusiveOffers
import retrofit2.http.GET

interface ExclusiveOffersService {
    @GET("/ebm-pno/api/v3/json/offers?filter[offerChannel]=EXCLUSIVE&task=COUNT")
    suspend fun getExclusiveOffersCount(): ExclusiveOffers?
}
