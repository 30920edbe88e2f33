package com.norledex.services.aemclient

import com.tortazo.dalsalio.android.compose.b_2
import io.ktor.client.HttpClient

/**
 * The engine configuration comes from b_2, which receives every argument here; the client itself
 * adds no extra settings.
 */
fun createAemHttpClient(
    baseUrl: String,
    locale: String,
    isTablet: Boolean,
    buildType: String,
    brand: String,
): HttpClient =
    HttpClient(b_2(buildType, baseUrl, locale, brand, isTablet))
