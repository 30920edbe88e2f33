/*
 * Selects one of a fixed set of endpoint paths by apiIndex and attaches the session token through
 * globalBuilder. Only the path differs between branches, and every branch appends the token the
 * same way.
 */
package com.norledex.myprofile.services.impl

import com.norledex.services.networking.utils.GlobalCallbackRequestBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.path

/**
 * URL configuration block for fixed API endpoints, selected by [apiIndex].
 * Sets the path and appends the session token to the request.
 */
class AccountsUrlBlock(
    @JvmField val globalBuilder: GlobalCallbackRequestBuilder,
    @JvmField val httpBuilder: HttpRequestBuilder,
    @JvmField val apiIndex: Int
) : (URLBuilder, URLBuilder) -> Unit {
    /**
     * baseUrl is never read; path() replaces the path already on destinationUrl.
     */
    override fun invoke(destinationUrl: URLBuilder, baseUrl: URLBuilder) {
        when (apiIndex) {
            0 -> {
                destinationUrl.path("/ebm-anp/api/v2/json/customers")
                with(globalBuilder) { httpBuilder.appendSessionToken() }
            }
            1 -> {
                destinationUrl.path("/ebm-ai/api/v2/json/accounts")
                with(globalBuilder) { httpBuilder.appendSessionToken() }
            }
            2 -> {
                // Same path as index 0, so indices 0 and 2 build identical requests.
                destinationUrl.path("/ebm-anp/api/v2/json/customers")
                with(globalBuilder) { httpBuilder.appendSessionToken() }
            }
            3 -> {
                destinationUrl.path("/ebm-mm/api/v1/json/emtLimits")
                with(globalBuilder) { httpBuilder.appendSessionToken() }
            }
            else -> {
                // Any index outside 0..3, such as 4 or -1, falls through to the privacy
                // preferences path.
                destinationUrl.path("/ebm-anp/api/v1/json/preferences/privacy")
                with(globalBuilder) { httpBuilder.appendSessionToken() }
            }
        }
    }
}
