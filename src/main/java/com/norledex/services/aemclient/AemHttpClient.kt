package com.norledex.services.aemclient

import io.ktor.client.HttpClient

/**
 * The configuration comes from AemHttpClientConfig, which receives every argument here; the client itself
 * adds no extra settings.
 */
fun createAemHttpClient(
    baseUrl: String,
    locale: String,
    isTablet: Boolean,
    buildType: String,
    brand: String,
): HttpClient =
    HttpClient(AemHttpClientConfig(buildType, baseUrl, locale, brand, isTablet))
