/*
 * Builds the singleton OkHttpClient for CDCC calls by copying the base client from
 * HttpClientWrapper and adding the injected cache and two application interceptors.
 */
package com.norledex.android.mobi.banking.service.clients

import com.norledex.android.mobi.banking.service.interceptors.CDCCInterceptor
import com.norledex.android.mobi.banking.service.interceptors.ProblemsParsingInterceptor
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient

@Singleton
class CDCCHttpClientProvider @Inject constructor(
    @Named("debugMode") debug: Boolean,
    val cache: Cache,
    cdccInterceptor: CDCCInterceptor,
    val errorParsingInterceptor: ProblemsParsingInterceptor
) : HttpClientProvider {
    override val okHttpClient: OkHttpClient = with(HttpClientWrapper(debug).okHttpClient.newBuilder()) {
        cache(cache)
        // Application interceptors run in the order they are added. CDCCInterceptor therefore sets
        // its headers before ProblemsParsingInterceptor sees the request, and the parser gets the
        // response before CDCCInterceptor does.
        addInterceptor(cdccInterceptor)
        addInterceptor(errorParsingInterceptor)
        build()
    }
}
