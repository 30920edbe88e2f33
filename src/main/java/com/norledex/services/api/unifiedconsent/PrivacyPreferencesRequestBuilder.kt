/*
 * Fills in an HttpRequestBuilder for the privacy preferences endpoint when invoked with two
 * URLBuilders: it sets the path on the first URLBuilder, adds the session token, and sets the body
 * from the optional ConsentPreferencesRequest. Assigning body and bodyType directly relies on Ktor
 * internal API, which this opt-in permits.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package com.norledex.services.api.unifiedconsent

import com.norledex.services.api.unifiedconsent.models.ConsentPreferencesRequest
import com.norledex.services.networking.utils.GlobalCallbackRequestBuilder

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.URLBuilder
import io.ktor.http.path
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.typeInfo

internal class PrivacyPreferencesRequestBuilder(
    private val requestBuilder: GlobalCallbackRequestBuilder,
    private val httpRequest: HttpRequestBuilder,
    private val preferencesRequest: ConsentPreferencesRequest?,
    private val caseIndex: Int
): (URLBuilder, URLBuilder) -> Unit {
    /**
     * Both receivers stay in scope for the whole body, so the bare body and bodyType below refer
     * to httpRequest.
     */
    override fun invoke(args: URLBuilder, current: URLBuilder): Unit = with(requestBuilder) {
        with(httpRequest) {

            // Index 0 and every other value take identical steps: the same path, the session
            // token, and the same body handling.
            when (caseIndex) {
                0 -> {
                    args.path("/ebm-anp/api/v1/json/preferences/privacy")
                    httpRequest.appendSessionToken()

                    // A null request gets NullBody with bodyType still naming
                    // ConsentPreferencesRequest, so no preferences object is serialized.
                    if (preferencesRequest == null) {
                        body = NullBody
                        bodyType = typeInfo<ConsentPreferencesRequest>()
                    } else {
                        setBody(preferencesRequest)
                    }
                }
                else -> {
                    args.path("/ebm-anp/api/v1/json/preferences/privacy")
                    httpRequest.appendSessionToken()

                    if (preferencesRequest == null) {
                        body = NullBody
                        bodyType = typeInfo<ConsentPreferencesRequest>()
                    } else {
                        setBody(preferencesRequest)
                    }
                }
            }
        }
    }
}
