/*
 * Watches each response for a 403 whose parsed problems list carries the invalid-session code, and
 * asks the session integration to exit the app when it does. Any other status is reported to that
 * integration as a successful call. On every path that does not throw, the same response is
 * returned.
 */
package com.norledex.android.mobi.banking.service.interceptors

import android.content.Context
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.service.moshi
import com.norledex.android.mobi.banking.service.models.Problems
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

private const val INVALID_SESSION_CODE = 403
private const val INVALID_SESSION_ERROR_CODE = "0003"

/**
 * Interceptor to handle force exit on an invalid session and report successful network calls.
 */
class SessionRedirectInterceptor @Inject constructor(
    @ApplicationContext
    val context: Context
) : ApplicationInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // A forbidden response may signal an invalid session
        if (response.code == INVALID_SESSION_CODE) {
            // Peeking buffers a copy, so the original body stays readable for the caller and other
            // interceptors.
            val responseCopy = response.peekBody(Long.MAX_VALUE).string()

            val problemsAdapter = moshi.adapter(Problems::class.java)
            // A null parse result skips the code check and falls through to the final return.
            problemsAdapter.fromJson(responseCopy)?.let { errorProblems ->
                if (
                    errorProblems.problems?.firstOrNull { problem ->
                        (problem.code == INVALID_SESSION_ERROR_CODE)
                    } != null
                ) {
                    // When no session integration is set, the elvis returns the response at once;
                    // otherwise exitApp runs and the same response is still returned.
                    BANKING.sessionIntegration?.exitApp(
                        INVALID_SESSION_ERROR_CODE
                    ) ?: return response
                }

                return response
            }
        } else {
            // Runs for every status other than 403, including other error codes such as 500.
            BANKING.sessionIntegration?.onSuccessNetworkCall()
        }

        return response
    }
}
