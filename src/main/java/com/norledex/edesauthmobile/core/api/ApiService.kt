/*
 * Declares the Retrofit calls for a server-side flow: start a named flow, complete a step, or
 * cancel a step. Each call is a suspend function that returns the raw Retrofit Response, so a
 * non-2xx status does not throw and callers must check the status and body themselves.
 */
package com.norledex.edesauthmobile.core.api

import com.norledex.edesauthmobile.core.models.request.StartLoginRequest
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.core.models.response.StartCallResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path in the
     * base URL is dropped.
     */
    @POST("/cah/api/v3/flow/{flowName}/start")
    suspend fun startFlow(
        @Path("flowName") flowName: String,
        @Body startLoginRequest: StartLoginRequest,
    ): Response<StartCallResponse>

    @POST("/cah/api/v3/flow/step/complete")
    suspend fun completeStep(
        @Body completeStepRequest: Any,
    ): Response<CompleteCallResponse>

    // Cancel the current flow step
    @POST("/cah/api/v3/flow/step/cancel")
    suspend fun cancelFlowStep(): Response<Any>
}
