package com.norledex.android.mobi.banking.service.interceptors

import com.norledex.ebanking.integration.ServiceConfigIntegration
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This [NetworkInterceptor] implementation injects generic headers which show up in requests done via
 * ebanking party.
 *
 * @see NetworkInterceptor for more insights
 */
class EBankingInterceptor @Inject constructor(
    val config: ServiceConfigIntegration,
    @Named("userAgent")
    val userAgent: String
) : NetworkInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addHeader appends rather than replaces, so a header the caller already set on the
        // request ends up sent with two values instead of being overwritten.
        val requestBuilder = request.newBuilder()
            .addHeader("Accept", "application/json,application/pdf,image/png")
            .addHeader("Accept-Encoding", "gzip, deflate")
            .addHeader("Content-Type", "application/json")
            .addHeader("User-agent", userAgent)
            .addHeader("brand", config.brandName)

        return chain.proceed(requestBuilder.build())
    }
}
