/*
 * Fills a Ktor `DefaultRequestBuilder` with the base URL, JSON accept and content types, and the
 * language, client-type, brand and user-agent headers, using the values captured at construction.
 * Both `variant` branches perform the same steps, so every variant yields the same configuration.
 */
package app.network

import com.norledex.services.networking.utils.buildUserAgent
import com.norledex.services.utilities.getClientType
import io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder
import io.ktor.client.request.accept
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.util.appendIfNameAbsent

/**
 * Default request setup: base URL, JSON accept and content types, and the
 * language, client type, brand and user agent headers.
 */
class DefaultRequestConfigurer(
    private val baseUrl: String,
    private val variant: Int,
    private val useMobileClient: Boolean,
    private val acceptLanguage: String,
    private val brand: String,
) : (DefaultRequestBuilder) -> Unit {
    override fun invoke(builder: DefaultRequestBuilder) {
        when (variant) {
            VARIANT_MOBI -> {
                builder.url(baseUrl)
                builder.accept(io.ktor.http.ContentType.Application.Json)
                builder.contentType(io.ktor.http.ContentType.Application.Json)
                // `appendIfNameAbsent` keeps any Accept-Language already present. The later
                // headers use `append`, which adds a value beside any existing ones under the same
                // name.
                builder.headers.appendIfNameAbsent(HttpHeaders.AcceptLanguage, acceptLanguage)
                builder.headers.append("Client-Type", getClientType(useMobileClient))
                builder.headers.append("brand", brand)
                // Client-Type and User-Agent are both derived from the same `useMobileClient`
                // flag, so they always describe the same client.
                builder.headers.append(HttpHeaders.UserAgent, buildUserAgent(useMobileClient))
            }
            else -> {
                builder.url(baseUrl)
                builder.accept(io.ktor.http.ContentType.Application.Json)
                builder.contentType(io.ktor.http.ContentType.Application.Json)
                builder.headers.appendIfNameAbsent(HttpHeaders.AcceptLanguage, acceptLanguage)
                builder.headers.append("Client-Type", getClientType(useMobileClient))
                builder.headers.append("brand", brand)
                builder.headers.append(HttpHeaders.UserAgent, buildUserAgent(useMobileClient))
            }
        }
    }

    companion object {
        private const val VARIANT_MOBI = 0
    }
}
