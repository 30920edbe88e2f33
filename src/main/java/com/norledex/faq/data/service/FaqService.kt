/*
 * Retrofit service with three suspend GET calls, one per FAQ topic; each fills the {brand} path
 * segment from its argument and decodes the JSON body into FaqModelResponse.
 */
package com.norledex.faq.data.service

import com.norledex.faq.data.model.FaqModelResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface FaqService {
    @GET("ebm-resources/public/client/mobile/content/{brand}/faq_bill_pay.json")
    suspend fun getBillPaymentsFAQs(@Path("brand") brand: String): FaqModelResponse

    @GET("ebm-resources/public/client/mobile/content/{brand}/faq_emt.json")
    suspend fun getRallaRenFAQs(@Path("brand") brand: String): FaqModelResponse

    @GET("ebm-resources/public/client/mobile/content/{brand}/faq_transfer_funds.json")
    suspend fun getTransfersFAQs(@Path("brand") brand: String): FaqModelResponse
}
