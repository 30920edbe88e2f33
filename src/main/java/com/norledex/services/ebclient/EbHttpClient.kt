package com.norledex.services.ebclient

import io.ktor.client.HttpClient

/**
 * Builds the client with EbHttpClientConfig; parameter names differ from its fields, so
 * buildType becomes name and brand becomes tenant.
 */
fun createEbHttpClient(
    baseUrl: String,
    locale: String,
    isTablet: Boolean,
    buildType: String,
    brand: String,
    ebCookies: () -> Map<String, String>,
    addCookie: (key: String, value: String) -> Unit,
    enableCaching: Boolean,
) = HttpClient(
    EbHttpClientConfig(
        name = buildType,
        baseUrl = baseUrl,
        cachingEnabled = enableCaching,
        locale = locale,
        tenant = brand,
        getEbMobileIds = ebCookies,
        addToken = addCookie,
        isTabletUsed = isTablet
    )
)
