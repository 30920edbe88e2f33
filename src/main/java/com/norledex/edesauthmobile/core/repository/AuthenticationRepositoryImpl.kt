/*
 * Implements the repository by forwarding each call unchanged to ApiService inside safeApiCall.
 * The NetworkResultState that safeApiCall produces is returned directly to the caller. The class
 * keeps no state of its own beyond the injected service.
 */
package com.norledex.edesauthmobile.core.repository

import com.norledex.edesauthmobile.core.api.ApiService
import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.models.request.StartLoginRequest
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.core.models.response.StartCallResponse
import com.norledex.edesauthmobile.core.utils.NetworkResultState
import com.norledex.edesauthmobile.core.utils.safeApiCall

class AuthenticationRepositoryImpl(
    private val apiService: ApiService
) : AuthenticationRepository {

    override suspend fun startLogin(
        flowName: String,
        startLoginRequest: StartLoginRequest
    ): NetworkResultState<StartCallResponse> {
        return safeApiCall {
            // The flow name and the request are passed through in the order received, with no
            // validation or transformation here.
            apiService.startFlow(
                flowName,
                (startLoginRequest)
            )
        }
    }

    override suspend fun completeStep(
        requestData: CompleteCallRequest
    ): NetworkResultState<CompleteCallResponse> {
        return safeApiCall {
            apiService.completeStep(
               requestData
            )
        }
    }

    override suspend fun cancelFlowStep(): NetworkResultState<Any> {
        // Sends nothing of its own, and the service's result is exposed only as Any.
        return safeApiCall {
            apiService.cancelFlowStep()
        }
    }
}
