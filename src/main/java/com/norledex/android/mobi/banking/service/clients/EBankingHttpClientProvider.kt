/*
 * Builds the singleton OkHttpClient for eBanking calls from the base client of HttpClientWrapper.
 * It adds the shared cache, EBankingInterceptor as a network interceptor, and the error parser and
 * EBankingCookieInterceptor as application interceptors.
 */
package com.norledex.android.mobi.banking.service.clients

import com.norledex.android.mobi.banking.service.interceptors.EBankingCookieInterceptor
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor
import com.norledex.android.mobi.banking.service.interceptors.ProblemsParsingInterceptor
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient

@Singleton
class EBankingHttpClientProvider @Inject constructor(
    @Named("debugMode") debug: Boolean,
    val cache: Cache,
    val eBankingInterceptor: EBankingInterceptor,
    val cookieInterceptor: EBankingCookieInterceptor,
    val errorParsingInterceptor: ProblemsParsingInterceptor
) : HttpClientProvider {
    override val okHttpClient: OkHttpClient = with(HttpClientWrapper(debug).okHttpClient.newBuilder()) {
        cache(cache)
        // As a network interceptor it does not run for responses served from the cache. It sits
        // after the base client's logging interceptor in the network chain.
        addNetworkInterceptor(eBankingInterceptor)
        addInterceptor(errorParsingInterceptor)
        // Because it is added last among the application interceptors, it is nearest the network.
        // It writes the Cookie header last and reads Set-Cookie headers before the error parser
        // handles the response.
        addInterceptor(cookieInterceptor)
        build()
    }
}
