/*
 * Declares a Retrofit GET call for a brand's content resource; the resource is inserted unencoded,
 * so any slashes in it stay path separators.
 */
package com.norledex.android.mobi.banking.base.data.service

import retrofit2.http.GET
import retrofit2.http.Path

interface RemoteContentService {
    @GET("/ebm-resources/public/client/mobile/content/{brand}/{resource}")
    suspend fun getRemoteContent(
        @Path("brand") brand: String,
        @Path(
            value = "resource",
            encoded = true       // ✅ prevents Retrofit from encoding path
        ) resource: String
    ): String?
}
