package com.norledex.services.ebclient

import app.network.DefaultRequestConfigurer
import com.norledex.services.ebclient.plugins.configureExceptions
import com.norledex.services.ebclient.plugins.createPodStickinessPlugin
import com.norledex.services.ebclient.plugins.createTargetSiteCookiePlugin
import com.norledex.services.ebclient.utility.createHttpCacheStorage
import com.norledex.services.utilities.decoder
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json

/**
 * Configuration of the e-banking client: error handling, the default request (base url, language,
 * brand and user agent), the optional cache, JSON content, logging for debug builds, and the pod
 * stickiness and target site cookies read from and stored through the given functions.
 */
class EbHttpClientConfig(
    private val name: String,
    private val baseUrl: String,
    private val cachingEnabled: Boolean,
    private val locale: String,
    private val tenant: String,
    private val getEbMobileIds: () -> Map<String, String>,
    private val addToken: (key: String, value: String) -> Unit,
    private val isTabletUsed: Boolean,
) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        config.configureExceptions()
        config.defaultRequest(DefaultRequestConfigurer(baseUrl, 0, isTabletUsed, locale, tenant))
        if (cachingEnabled) {
            config.install(HttpCache) { privateStorage(createHttpCacheStorage()) }
        }
        config.install(ContentNegotiation) { json(decoder) }
        if (name.equals("debug", true)) {
            config.install(Logging)
        }
        config.install(createPodStickinessPlugin("CustomPodStickinessPlugin", getEbMobileIds, addToken))
        config.install(createTargetSiteCookiePlugin("CustomTargetSiteCookiePlugin", getEbMobileIds, addToken))
    }
}
