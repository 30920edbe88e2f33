/*
 * Declares one Retrofit POST that sends a consent request body and returns a Call, which runs only
 * when executed or enqueued.
 */
package com.norledex.analytics.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AdobeConsentApiService {
    @POST("collection/YOUR_COLLECTION_ID?syncValidation=false")
    fun postUserConsentData(@Body userConsentData: UserConsentRequest): Call<UserConsentResponse>
}
