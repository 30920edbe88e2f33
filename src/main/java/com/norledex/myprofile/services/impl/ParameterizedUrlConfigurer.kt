/*
 * Builds the URL for one of five endpoints chosen by apiIndex, each branch using the single
 * placeholder string differently. It serves as a locale query parameter, an account path segment,
 * an Accept-Language header or an accountId query parameter. Every branch appends the session
 * token through globalBuilder.
 */
package com.norledex.myprofile.services.impl

import com.norledex.services.networking.utils.GlobalCallbackRequestBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.URLBuilder
import io.ktor.http.path

/**
 * URL configuration block for parameterized API endpoints, selected by [apiIndex].
 * Handles path, query parameter and header appending for API routes.
 */
class ParameterizedUrlConfigurer(
    @JvmField val globalBuilder: GlobalCallbackRequestBuilder,
    @JvmField val httpBuilder: HttpRequestBuilder,
    @JvmField val placeholder: String,
    @JvmField val apiIndex: Int
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * Takes the same values in a different order and delegates to the primary constructor.
     */
    constructor(
        placeholder: String,
        globalBuilder: GlobalCallbackRequestBuilder,
        httpBuilder: HttpRequestBuilder,
        apiIndex: Int
    ) : this(globalBuilder, httpBuilder, placeholder, apiIndex)

    override fun invoke(destinationUrl: URLBuilder, baseUrl: URLBuilder) {
        when (apiIndex) {
            0 -> {
                destinationUrl.path("/ebm-pno/api/v1/application/refDataTypes")
                destinationUrl.parameters.append("locale", placeholder)
                with(globalBuilder) { httpBuilder.appendSessionToken() }
            }
            1 -> {
                // The placeholder is concatenated directly onto the path string.
                destinationUrl.path("/ebm-ai/api/v1/json/accountDetails/" + placeholder)
                with(globalBuilder) { httpBuilder.appendSessionToken() }
            }
            2 -> {
                destinationUrl.path("/ebm-refdata/api/v1/json/user-tiers")
                with(globalBuilder) { httpBuilder.appendSessionToken() }
                // Here the placeholder travels as a header rather than in the URL.
                httpBuilder.header("Accept-Language", placeholder)
            }
            3 -> {
                destinationUrl.path("/ebm-ai/api/v1/json/dalteTra")
                destinationUrl.parameters.append("accountId", placeholder)
                with(globalBuilder) { httpBuilder.appendSessionToken() }
            }
            else -> {
                destinationUrl.path("/ebm-ai/api/v1/json/allInstallmentEligibleTransactions")
                // Only the first page is requested, with offset fixed at 0 and limit at 100.
                destinationUrl.parameters.apply {
                    append("accountId", placeholder)
                    append("offset", "0")
                    append("limit", "100")
                }
                with(globalBuilder) { httpBuilder.appendSessionToken() }
            }
        }
    }
}
