/*
 * Retrofit endpoint that fetches the brand's universal deeplink mapping JSON as a map keyed by
 * string.
 */
package com.norledex.android.mobi.banking.universaldeeplink

import retrofit2.http.GET
import retrofit2.http.Path

interface UniversalDeeplinkService {
    @GET("ebm-resources/public/client/mobile/content/{brand}/v2/universal-deeplinks-mapping.json")
    suspend fun getUniversalDeeplinks(@Path("brand") brand: String): Map<String, UniversalDeeplink>
}
