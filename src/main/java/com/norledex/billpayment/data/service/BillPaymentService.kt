/*
 * Declares the bill-payment HTTP API as suspend functions that Retrofit turns into requests from
 * their annotations: the payee list and payee edits, merchant search and lookup, sending and
 * cancelling bill payments, transaction history, online banking preferences and sample bill
 * images. Adding a payee, deleting a payee and sending a payment each have a twin on the same path
 * with the action=validate query added. The twin takes the same body or id, so it can be checked
 * by a separate call.
 */
package com.norledex.billpayment.data.service

import com.norledex.billpayment.data.model.AddPayeeRequest
import com.norledex.billpayment.data.model.AddPayeeResponse
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.BillPaymentTransactionResponse
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.PayeeList
import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.models.UserOnlineBankingPreferences
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface BillPaymentService {

    /**
     * This path ends in a slash, while addPayee posts to payees without one; Retrofit sends each
     * path string as written. In fetchBillPaymentTransactions, the nullable query values are left
     * out of the URL when they are null.
     */
    @GET("ebm-mm/api/v1/json/payees/")
    suspend fun fetchPayees(): PayeeList?

    @GET("ebm-mm/api/v1/json/merchants")
    suspend fun searchPayees(@Query("name") merchantName: String): List<Merchant>?

    @GET("ebm-mm/api/v1/json/merchants/{id}")
    suspend fun getMerchantPayee(
        @Path("id") merchantId: String,
        @Header("Accept-Language") language: String,
    ): Merchant?

    @POST("ebm-mm/api/v1/json/payees")
    suspend fun addPayee(@Body payee: Payee): Payee?

    @POST("ebm-mm/api/v1/json/payees?action=validate")
    suspend fun validateAddPayee(@Body payee: AddPayeeRequest): AddPayeeResponse?

    @PUT("ebm-mm/api/v1/json/payees/{payeeId}")
    suspend fun updatePayee(
        @Path("payeeId") payeeId: String,
        @Body payee: Payee,
    ): Payee?


    @DELETE("ebm-mm/api/v1/json/payees/{payeeId}")
    suspend fun deletePayee(@Path("payeeId") payeeId: String): Payee?

    @DELETE("ebm-mm/api/v1/json/payees/{payeeId}?action=validate")
    suspend fun verifyDeletePayee(@Path("payeeId") payeeId: String): Payee?

    @POST("ebm-mm/api/v1/json/billPayments")
    suspend fun sendPaymentRequest(@Body payment: List<Payment>): List<Payment>?

    @DELETE("ebm-mm/api/v1/json/billPaymentTransactions/{identifier}")
    suspend fun cancelBillPaymentTransaction(@Path("identifier") identifier: String): BillPaymentTransaction?

    @GET("ebm-mm/api/v1/json/billPaymentTransactions")
    suspend fun fetchBillPaymentTransactions(
        @Query("transactionType") transactionType: String,
        @Query("offset") offset: String,
        @Query("limit") limit: String,
        @Query("payeeId") payeeId: String,
        @Query("noOfMonth") numberOfMonth: String?,
        @Query("accountId") accountId: String?,
    ): BillPaymentTransactionResponse?

    @GET("ebm-anp/api/v1/profile/json/userPreferences")
    suspend fun fetchUserPreferences(): UserOnlineBankingPreferences?

    @PUT("ebm-anp/api/v1/profile/json/userPreferences/{id}")
    suspend fun updateUserPreferences(
        @Path("id") id: String,
        @Body onlineBankingPreferences: UserOnlineBankingPreferences,
    ): UserOnlineBankingPreferences?

    @Streaming
    @GET("/ebm-mm/api/v1/json/merchants/samplebill/{imageUrl}")
    suspend fun downloadImage(
        @Path("imageUrl") imageUrl: String,
        @Header("Accept-Language") language: String,
    ): Response<ResponseBody>?

    @POST("ebm-mm/api/v1/json/billPayments?action=validate")
    suspend fun verifyPaymentRequest(@Body payment: List<Payment>): List<Payment>?
}
