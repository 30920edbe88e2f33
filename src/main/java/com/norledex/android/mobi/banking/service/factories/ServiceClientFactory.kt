/*
 * Turns a Retrofit service interface into an implementation. It copies the provider's
 * OkHttpClient, appends per-service interceptors to the copy, and builds Retrofit with a base URL
 * and two converters. The shared provider client is never modified.
 */
package com.norledex.android.mobi.banking.service.factories

import androidx.annotation.VisibleForTesting
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.NetworkInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ServiceClientFactory {
    /**
     * Reified convenience overload that passes T::class.java to the Class-based create, so callers
     * can write create<MyApi>(provider, url).
     */
    inline fun <reified T> create(
        clientProvider: HttpClientProvider,
        baseUrl: String,
        networkInterceptors: List<NetworkInterceptor> = emptyList(),
        interceptors: List<ApplicationInterceptor> = emptyList()
    ): T = create(T::class.java, clientProvider, baseUrl, networkInterceptors, interceptors)

    fun <T> create(
        clazz: Class<T>,
        clientProvider: HttpClientProvider,
        baseUrl: String,
        networkInterceptors: List<NetworkInterceptor> = emptyList(),
        interceptors: List<ApplicationInterceptor> = emptyList()
    ): T {
        // newBuilder copies the provider's settings and interceptor lists. The extra interceptors
        // are appended after the provider's own, so they run after them on the request. The new
        // client still shares the provider client's connection pool and dispatcher.
        val okhttpClient = with(clientProvider.okHttpClient.newBuilder()) {
            networkInterceptors().addAll(networkInterceptors)
            interceptors().addAll(interceptors)
            build()
        }
        // Retrofit tries converters in the order they are added. Scalars handles String and
        // primitive bodies as plain text, and any other type falls through to Moshi JSON.
        return createBaseRetrofitBuilder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create())
            .baseUrl(baseUrl)
            .client(okhttpClient)
            .build()
            .create(clazz)
    }
}

/**
 * Returns a new Retrofit.Builder on every call, so settings from one service cannot carry over to
 * another.
 */
@VisibleForTesting
fun createBaseRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
