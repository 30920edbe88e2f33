package com.norledex.analytics.api

/**
 * The consent service, created once from RetrofitClient's Retrofit.
 */
object UserConsentApiClient {
    val service: AdobeConsentApiService by lazy {
        RetrofitClient.retrofit.create(AdobeConsentApiService::class.java)
    }
}
