/*
 * Declares the three suspend operations of an authentication flow: starting a flow named by the
 * caller, completing a step with request data, and cancelling. Each operation returns its outcome
 * wrapped in NetworkResultState.
 */
package com.norledex.edesauthmobile.core.repository

import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.models.request.StartLoginRequest
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.core.models.response.StartCallResponse
import com.norledex.edesauthmobile.core.utils.NetworkResultState

import retrofit2.http.Body
import retrofit2.http.Path

interface AuthenticationRepository {
    suspend fun startLogin(
        @Path("flowName") flowName: String,
        @Body startLoginRequest: StartLoginRequest
    ): NetworkResultState<StartCallResponse>

    suspend fun completeStep(
        requestData: CompleteCallRequest
    ): NetworkResultState<CompleteCallResponse>

    /**
     * Takes no arguments and returns an untyped Any payload, so callers cannot rely on a specific
     * response shape.
     */
    suspend fun cancelFlowStep(): NetworkResultState<Any>
}
