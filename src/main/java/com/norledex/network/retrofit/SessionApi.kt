/*
 * Declares the session DELETE and the heartbeat POST. Because both return Response<Unit>, error
 * statuses come back as values instead of throwing.
 */
package com.norledex.network.retrofit

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST

interface SessionApi {
    @DELETE(value = "/ebm-anp/api/v1/json/sessions")
    suspend fun deleteSession(): Response<Unit>

    @POST(value = "ebm-anp/api/v1/json/session/heartbeat")
    suspend fun sendHeartbeat(): Response<Unit>
}
