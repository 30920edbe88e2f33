/*
 * Intercepts responses that failed with a WWW-Authenticate challenge of "OTVC" and suspends the
 * calling network thread until a separate verification screen reports back. It saves the new token
 * and cookies, parses OtvcData from the body, then launches that screen with a random id that
 * links it to a continuation held in ValidationSessionStore. Validation turns the same response
 * into a 200, and cancellation closes it and throws.
 */
package com.norledex.threeds.data.service.interceptor

import com.norledex.android.mobi.banking.modules.verification.ValidationSessionStore
import com.norledex.android.mobi.banking.modules.verification.ValidationState
import com.norledex.android.mobi.banking.navigation.LauncherActionNavigation
import com.norledex.android.mobi.banking.service.ServiceExceptions
import com.norledex.android.mobi.banking.service.moshi
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.EBankingCookieInterceptor
import com.norledex.android.mobi.banking.service.models.OtvcData
import com.norledex.android.mobi.banking.service.models.OtvcDataJsonAdapter
import com.norledex.ebanking.integration.SessionInfo
import java.net.HttpURLConnection
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Interceptor
import okhttp3.Response

class OtvcPreAuthInterceptor @Inject constructor(
    private val validationSessionStore: ValidationSessionStore,
    private val launcherActionNavigation: LauncherActionNavigation,
    private val sessionInfo: SessionInfo
) : ApplicationInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only the first challenge header is compared, and it must equal "OTVC" exactly;
        // successful responses skip all of this and return at the end.
        if (!response.isSuccessful && response.headers("WWW-Authenticate").firstOrNull() == "OTVC") {
            // If X-Auth-Token is absent, the session token is overwritten with null.
            sessionInfo.sessionToken = response.headers("X-Auth-Token").firstOrNull()
            EBankingCookieInterceptor.parseEbankingCloudCookies(sessionInfo, response.headers)

            // peekBody reads a copy, so the original body is not consumed and can still be
            // returned when validation succeeds.
            val responseBody = response.peekBody(Long.MAX_VALUE)
            val data: OtvcData = OtvcDataJsonAdapter(moshi).fromJson(responseBody.string())
                ?: throw RuntimeException("OtvcData must not be null")

            val id: String = UUID.randomUUID().toString()
            // Blocks until the OTVC screen resumes the stored continuation
            val result = runBlocking {
                suspendCancellableCoroutine<ValidationState> { continuation ->
                    validationSessionStore.storeRequestContinuation(id, continuation)
                    launcherActionNavigation.launch(
                        launcherAction = "com.norledex.mobi.android.OTVC_V2",
                        extras = mapOf(
                            "keyContinuationId" to id,
                            "keyOtvcData" to data
                        )
                    )
                }
            }
            return when (result) {
                // The request is not sent again: the original failed response keeps its body and
                // headers and only its status becomes 200.
                ValidationState.Validated -> response.newBuilder()
                    .code(HttpURLConnection.HTTP_OK)
                    .build()
                ValidationState.Canceled -> {
                    // The body is released before throwing, since no caller will receive this
                    // response.
                    response.close()
                    throw ServiceExceptions.OtvcCancellationException
                }
            }
        }
        return response
    }
}
