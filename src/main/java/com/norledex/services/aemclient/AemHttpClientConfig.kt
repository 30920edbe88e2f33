package com.norledex.services.aemclient

import app.network.DefaultRequestConfigurer
import com.norledex.services.aemclient.plugins.configureExceptions
import com.norledex.services.aemclient.utility.createHttpCacheStorage
import com.norledex.services.utilities.decoder
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json

/**
 * Configuration of the AEM content client: error handling, the default request (base url,
 * language, brand and user agent), the content cache, JSON content and logging for debug builds.
 */
class AemHttpClientConfig(
    private val buildType: String,
    private val baseUrl: String,
    private val locale: String,
    private val brand: String,
    private val isTablet: Boolean,
) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        config.configureExceptions()
        config.defaultRequest(DefaultRequestConfigurer(baseUrl, 1, isTablet, locale, brand))
        config.install(HttpCache) { privateStorage(createHttpCacheStorage()) }
        config.install(ContentNegotiation) { json(decoder) }
        if (buildType.equals("debug", true)) {
            config.install(Logging)
        }
    }
}
