/*
 * Supplies what safeClientCall needs: a session source, callbacks and a client.
 */
package com.norledex.services.networking.utils

import com.norledex.services.networking.GlobalCallbacks
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers

interface GlobalCallbackRequestBuilder {
    val session: () -> String?
    val globalCallbacks: GlobalCallbacks
    val client: HttpClient

    // TODO should this be public?
    fun HttpRequestBuilder.appendSessionToken() {
        headers {
            // The session lambda is called on each request; when it returns null, no api-key
            // header is set.
            session.invoke()?.let { set("api-key", it) }
        }
    }
}
