/*
 * Copies every outgoing request and adds the current session token as X-Auth-Token before passing
 * it on.
 */
package com.norledex.android.mobi.banking.service.interceptors

import com.norledex.ebanking.integration.SessionInfo
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthenticationInterceptor @Inject constructor(
    val sessionInfo: SessionInfo
) : NetworkInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request()
            .newBuilder()
            .addHeader("X-Auth-Token", sessionInfo.sessionToken)

        return chain.proceed(requestBuilder.build())
    }
}
