/*
 * Builds the ApiService on an OkHttp client that runs a cookie interceptor and then a header
 * interceptor, with Moshi handling JSON. One cookie interceptor is shared by every service it
 * builds, so clearCookies affects all of them. Header state lives in AuthSessionState, which
 * resetHeaders clears.
 */
package com.norledex.edesauthmobile.core.api

import com.norledex.edesauthmobile.core.utils.AuthSessionState
import com.norledex.edesauthmobile.core.utils.CookieInterceptor
import com.norledex.edesauthmobile.core.utils.HeaderInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitInstance {

    /**
     * Lazy creates the interceptor on first use, and later getApiService calls reuse that same
     * instance.
     */
    private val cookieInterceptor: Lazy<CookieInterceptor> = lazy {
        CookieInterceptor()
    }

    // Clear stored cookies
    fun clearCookies() {
        // Reading value creates the interceptor first if nothing has used it yet.
        cookieInterceptor.value.clearCookies()
    }

    // Reset the auth session state used for headers
    fun resetHeaders() {
        AuthSessionState.reset()
    }

    // Get ApiService instance
    fun getApiService(
        deviceType: String,
        cahBaseUrl: String,
        getSensorData: () -> String,
        userAgent: String,
        brand: String,
        clientType: String
    ): ApiService {
        // KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection and respect their
        // constructor defaults and nullability.
        val moshi =
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // Interceptors run in the order added, so cookies are handled before headers on each
        // request. The call timeout caps the whole call at 180 seconds, on top of the separate
        // limits for connect, read and write.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(
                cookieInterceptor.value
            )
            .addInterceptor(
                HeaderInterceptor(
                    deviceType = deviceType,
                    getSensorData = getSensorData,
                    userAgent = userAgent,
                    brand = brand,
                    clientType = clientType
                )
            )
            .connectTimeout(180, TimeUnit.SECONDS)
            .callTimeout(180, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .writeTimeout(180, TimeUnit.SECONDS)
            .build()
        // baseUrl throws IllegalArgumentException if cahBaseUrl is not a valid HTTP or HTTPS URL,
        // or if its path does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(cahBaseUrl)
            .client(httpClient)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    moshi
                )
            )
            .build().create(ApiService::class.java)
    }
}
