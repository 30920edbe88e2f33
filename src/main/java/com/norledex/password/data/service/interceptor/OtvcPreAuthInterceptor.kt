/*
 * Handles responses that carry an OTVC challenge by blocking the calling thread until another
 * screen reports the outcome. On a failed response with WWW-Authenticate set to OTVC, it copies
 * the token header and cookies into the shared SessionInfo and parses the body into OtvcData. It
 * then launches a launcher action with a random continuation id, which the ValidationSessionStore
 * maps to the waiting coroutine. Whoever resumes that coroutine decides whether the request looks
 * successful or is cancelled.
 */
package com.norledex.password.data.service.interceptor

import com.norledex.android.mobi.banking.modules.verification.ValidationSessionStore
import com.norledex.android.mobi.banking.modules.verification.ValidationState
import com.norledex.android.mobi.banking.navigation.LauncherActionNavigation
import com.norledex.android.mobi.banking.service.ServiceExceptions
import com.norledex.android.mobi.banking.service.moshi
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.EBankingCookieInterceptor
import com.norledex.android.mobi.banking.service.models.OtvcDataJsonAdapter
import com.norledex.ebanking.integration.SessionInfo
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Interceptor
import okhttp3.Response
import java.net.HttpURLConnection
import java.util.UUID
import javax.inject.Inject

class OtvcPreAuthInterceptor @Inject constructor(
    private val validationSessionStore: ValidationSessionStore,
    private val launcherActionNavigation: LauncherActionNavigation,
    private val sessionInfo: SessionInfo,
) : ApplicationInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // handle OTVC in response
        if (!response.isSuccessful) {
            val wwwAuth =
                response.headers("WWW-Authenticate").firstOrNull()
            if (!response.isSuccessful && wwwAuth == "OTVC") {
                val xAuthToken =
                    response.headers("X-Auth-Token").firstOrNull()
                // This is assigned even when the header is absent, so the session token can become
                // null.
                sessionInfo.sessionToken = xAuthToken
                // parse cookies
                EBankingCookieInterceptor.parseEbankingCloudCookies(sessionInfo, response.headers)
                // parse data from body
                response.peekBody(Long.MAX_VALUE).also { body ->
                    val otvcData = OtvcDataJsonAdapter(moshi).fromJson(body.string()) ?: throw RuntimeException("OtvcData must not be null")

                    // trigger otvc navigation
                    val continuationId = UUID.randomUUID().toString()
                    // runBlocking holds this network thread until the stored continuation is
                    // resumed. If nothing resumes it, the call never returns.
                    when (runBlocking {
                        suspendCancellableCoroutine<ValidationState> { continuation ->
                            validationSessionStore.storeRequestContinuation(
                                continuationId, continuation
                            )
                            // The continuation is stored before the launch, so the launched flow
                            // can look it up by id.
                            launcherActionNavigation.launch(
                                "com.norledex.mobi.android.OTVC_V2",
                                mapOf(
                                    "keyContinuationId" to continuationId,
                                    "keyOtvcData" to otvcData,
                                    "keyResetPasswordFlow" to true
                                )
                            )
                        }
                    }) {
                        ValidationState.Validated -> {
                            // Only the status changes to 200, and the headers and original error
                            // body stay as they were.
                            return response.newBuilder()
                                .code(HttpURLConnection.HTTP_OK)
                                .build()
                        }

                        ValidationState.Canceled -> {
                            // The response is not handed back, so it is closed here.
                            response.close()
                            throw ServiceExceptions.OtvcCancellationException
                        }
                    }
                }
            }
        }
        // This is reached for successful responses and for failures without an OTVC challenge.
        return response
    }
}
