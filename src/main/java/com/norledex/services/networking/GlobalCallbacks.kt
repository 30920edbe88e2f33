/*
 * Notified per request with its reference id; failures may have no response.
 */
package com.norledex.services.networking

import io.ktor.client.statement.HttpResponse

interface GlobalCallbacks {
    fun onGlobalSuccess(referenceId: String, response: HttpResponse)

    fun onGlobalError(referenceId: String, exception: Throwable, response: HttpResponse?)
}
