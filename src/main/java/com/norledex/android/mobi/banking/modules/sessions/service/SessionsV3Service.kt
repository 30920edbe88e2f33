/*
 * Declares a suspending Retrofit POST to the v3 sessions endpoint that sends a SessionsV3Request
 * body and returns the raw Response wrapper, so callers can check the HTTP status as well as read
 * the parsed SessionsV3Response.
 */
package com.norledex.android.mobi.banking.modules.sessions.service

import com.norledex.android.mobi.banking.modules.sessions.data.SessionsV3Request
import com.norledex.android.mobi.banking.modules.sessions.data.SessionsV3Response
import com.norledex.tools.basic.LocaleUtils
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SessionsV3Service {

    /**
     * Accept-Language defaults to the current locale's language code, and User-agent falls back to
     * an empty string when the http.agent property is null; cahFlowId and sensorData have no
     * defaults, so every caller must supply them.
     */
    @POST("ebm-anp/api/v3/json/sessions")
    suspend fun sessions(
        @Body request: SessionsV3Request,
        @Header("Accept-Language") acceptLanguage: String = LocaleUtils.getLocale().language,
        @Header("WWW-Authenticate") wwwAuthenticate: String = "cah_auth_code_mobile",
        @Header("Client-Type") clientType: String = "MOBILE_ANDROID",
        @Header("cah-sid") cahFlowId: String,
        @Header("X-acf-sensor-data") sensorData: String,
        @Header("User-agent") userAgent: String = System.getProperty("http.agent") ?: ""
    ): Response<SessionsV3Response>
}
