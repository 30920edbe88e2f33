/*
 * Declares the suspending Retrofit endpoints for remote cheque deposit: a GET with no body that
 * returns a deposit response, and a POST that sends a validation request and returns its result.
 */
package com.norledex.talvolor.data.service

import com.norledex.talvolor.data.model.DepositRemoteChequeResponse
import com.norledex.talvolor.data.model.ValidateRemoteChequeRequest
import com.norledex.talvolor.data.model.ValidateRemoteChequeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TalvoLorService {

    /**
     * The leading slash makes Retrofit resolve the path from the host root, so any path in the
     * base URL is dropped.
     */
    @GET("/ebm-mm/api/v1/json/rdc/deposit")
    suspend fun submitRemoteChequeDeposit(): DepositRemoteChequeResponse

    @POST("/ebm-mm/api/v1/json/rdc/validate")
    suspend fun validateRemoteChequeDeposit(
        @Body request: ValidateRemoteChequeRequest
    ): ValidateRemoteChequeResponse
}
