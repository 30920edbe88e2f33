/*
 * Holds one shared Retrofit instance with a Moshi converter, built on first access; lazy
 * synchronizes that first build.
 */
package com.norledex.analytics.api

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitClient {
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://analytics.example/")
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }
}
