/*
 * Declares a Retrofit GET call that returns the raw text of one brand's AEM content resource.
 */
package com.norledex.android.mobi.banking.base.data.service

import retrofit2.http.GET
import retrofit2.http.Path

interface AemContentService {
    @GET("content/api/en/mobile/{brand}/{resource}")
    suspend fun getAemRemoteContent(@Path("brand") brand: String, @Path("resource") resource: String): String?
}
