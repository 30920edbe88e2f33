/*
 * Retrofit endpoints for this module. One posts a feature-hit request and returns only the raw
 * response. The other fetches a brand-specific JSON map of deeplinks keyed by string.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.data.service

import com.norledex.android.mobi.banking.modules.web.ignite.data.models.MxFeatureRequest
import com.norledex.ebanking.models.mmi.WelviLiaDeeplink
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IgniteService {
    @POST("ebm-ins/api/v1/json/mxFeatureHits")
    suspend fun captureMxFeatureHits(
        @Body request: MxFeatureRequest
    ): Response<Unit>

    /**
     * The brand argument fills the path segment, so brand x requests
     * .../content/x/micro_mobile_insights_deeplinks.json.
     */
    @GET("ebm-resources/public/client/mobile/content/{brand}/micro_mobile_insights_deeplinks.json")
    suspend fun getWelviLiaDeeplinks(
        @Path("brand") brand: String
    ): Map<String, WelviLiaDeeplink>
}
