package com.norledex.services.api.mirator.impl

import com.norledex.services.api.mirator.models.TierInfoRequestData
import com.norledex.services.networking.utils.GlobalCallbackRequestBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.path

/**
 * Builds the tier info request: the path beside the user tiers one, the session token, and the
 * month and year as the JSON body.
 */
class TierInfoUrlBlock(
    @JvmField val globalBuilder: GlobalCallbackRequestBuilder,
    @JvmField val httpBuilder: HttpRequestBuilder,
    @JvmField val requestData: TierInfoRequestData
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(destinationUrl: URLBuilder, baseUrl: URLBuilder) {
        destinationUrl.path("/ebm-refdata/api/v1/json/tier-info")
        with(globalBuilder) { httpBuilder.appendSessionToken() }
        httpBuilder.contentType(ContentType.Application.Json)
        httpBuilder.setBody(requestData)
    }
}
