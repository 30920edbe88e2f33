/*
 * Declares the Retrofit GET call that fetches the error-message JSON for a brand and parses it
 * into ErrorMessages.
 */
package com.norledex.android.mobi.banking.base.data.service

import com.norledex.android.mobi.banking.base.data.model.ErrorMessages

import retrofit2.http.GET
import retrofit2.http.Path

interface APIErrorsService {
    @GET("/ebm-resources/public/client/mobile/content/{brand}/error-messages-android.json")
    suspend fun getErrors(@Path("brand") brand: String): ErrorMessages?
}
