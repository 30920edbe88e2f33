package com.norledex.data.cdcc

import com.norledex.data.cdcc.models.KycStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface CDCCService {

    /**
     * This endpoint sits under a different service prefix from the CDCC and KYC calls.
     */
    @GET("/ebm-cai/api/v1/json/action-items")
    suspend fun fetchActionItems(): ActionItemsResponse

    @GET("/ebm-anp/api/v1/json/action-items/cdcc")
    suspend fun fetchCDCC(): CDCCAnpResponse

    @GET("/ebm-kyc/api/v1/json/kycs/status")
    suspend fun fetchKycStatus(): KycStatusResponse

    /**
     * Same path as fetchCDCC, but PUT records the skip; Response<Unit> means no body is parsed.
     */
    @PUT("/ebm-anp/api/v1/json/action-items/cdcc")
    suspend fun skipCDCC(@Body skipCDCCPayload: SkipCDCCPayload): Response<Unit>
}
