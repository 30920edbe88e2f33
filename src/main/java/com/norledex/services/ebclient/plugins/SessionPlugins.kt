/*
 * Builds a named Ktor plugin that passes each response's x-auth-token header to the callback. The
 * callback is not called for responses without that header.
 */
package com.norledex.services.ebclient.plugins

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.statement.request

fun createSessionPlugin(
    name: String,
    sessionId: (id: String) -> Unit,
): ClientPlugin<Unit> {
    return createClientPlugin(name) {
        onResponse  { response ->
                response.request.headers
                response.headers["x-auth-token"]?.let(sessionId)
            }
    }
}
