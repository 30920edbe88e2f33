/*
 * Builds the base OkHttpClient that both providers copy with newBuilder. It holds the logging
 * interceptor and the timeouts.
 */
package com.norledex.android.mobi.banking.service.clients

import com.norledex.android.mobi.banking.service.ignoreAllSSLErrors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class HttpClientWrapper(debug: Boolean) {
    val okHttpClient: OkHttpClient = OkHttpClient.Builder().ignoreAllSSLErrors(debug).apply {
        val logInterceptor = HttpLoggingInterceptor().apply {
            // The debug flag selects BODY, which logs headers and bodies, and any other flag value
            // selects NONE, so nothing is logged in non-debug builds.
            level = when {
                debug -> HttpLoggingInterceptor.Level.BODY
                else -> HttpLoggingInterceptor.Level.NONE
            }
        }
        // All four timeouts are 180 seconds. callTimeout bounds the whole call, including
        // redirects and retries, not just a single read or write.
        addNetworkInterceptor(logInterceptor)
            .connectTimeout(180, TimeUnit.SECONDS)
            .callTimeout(180, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .writeTimeout(180, TimeUnit.SECONDS)
    }.build()
}
