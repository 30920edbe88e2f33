/*
 * Declares heartbeat and session deletion calls that return only a bodiless Retrofit Response,
 * whose status callers read.
 */
package com.norledex.network

import retrofit2.Response

interface SessionService {

    suspend fun sendHeartbeat(): Response<Unit>

    suspend fun deleteSession(): Response<Unit>
}
