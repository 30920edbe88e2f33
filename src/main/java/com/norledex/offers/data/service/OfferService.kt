/*
 * Declares the Retrofit call that posts a TeaserPropertyRequest to the exclusive-channel teaser
 * properties endpoint and suspends until the reply decodes into a TeaserPropertyResponse. Callers
 * must pass Client-Type, while Accept and Content-Type default to the JSON:API media type.
 */
package com.norledex.offers.data.service

import com.norledex.offers.data.model.TeaserPropertyRequest
import com.norledex.offers.data.model.TeaserPropertyResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OfferService {
    @POST("/ebm-pno/api/v2/json/teaserProperties?offerChannel=EXCLUSIVE")
    suspend fun fetchTeaserProperties(
        @Header("Client-Type") clientValue: String,
        @Header("Accept") contentTypeAccept: String = "application/vnd.api+json",
        @Header("Content-Type") contentType: String = "application/vnd.api+json",
        @Body request: TeaserPropertyRequest
    ): TeaserPropertyResponse
}
