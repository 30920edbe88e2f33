/*
 * Adds session, sensor and device headers to each OkHttp request. It copies the x-traceability-id
 * and x-cah-iid response headers into AuthSessionState, so each call carries the values returned
 * by the one before it.
 */
package com.norledex.edesauthmobile.core.utils

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val deviceType: String,
    private val getSensorData: () -> String,
    private val userAgent: String,
    private val brand:String,
    private val clientType:String
) : Interceptor{

    companion object {
        /**
         * Shared by all instances. getSensorData fills it on first use, and the value is reused
         * until resetSensorData clears it.
         */
        private var sensorData: String? = null
        fun resetSensorData() {
            sensorData = null
        }
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        AuthSessionState.xTraceabilityId?.let {
            requestBuilder.header("x-traceability-id", it)
        }

        AuthSessionState.xCahIid?.let {
            requestBuilder.header("x-cah-iid", it)
        }

        /*
         * Inject sensor data into request
         */
        sensorData = (sensorData.takeIf { it != null } ?: getSensorData()).also {
            requestBuilder.header("X-acf-sensor-data", it)
        }

        // header replaces any value already on the request, while addHeader appends one, so a
        // request that already has its own User-agent, brand or client-type sends both values.
        val request = requestBuilder
            .header("accept", "application/json")
            .header("Content-Type", "application/json")
            .header("x-device-type", deviceType)
            .addHeader("User-agent", userAgent)
            .addHeader("brand", brand)
            .addHeader("client-type", clientType)
            .build()

        val response = chain.proceed(request)

        /*
         * Store the "x-traceability-id" and "x-cah-iid" response headers
         * so that later API calls can use them
         */
        response.header("x-traceability-id")?.let(AuthSessionState::xTraceabilityId::set)
        // Only headers that are present overwrite the stored values; a response without them keeps
        // the previous ones.
        response.header("x-cah-iid")?.let(AuthSessionState::xCahIid::set)

        return response
    }
}
