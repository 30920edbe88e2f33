/*
 * Runs the request built by block, decodes the response body as nullable T, passes it to result,
 * then returns it; errors propagate uncaught.
 */
package com.norledex.services.networking.utils

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

suspend inline fun <reified T> RequestBuilder.safeClientCall(
    referenceId: String,
    crossinline result: RequestBuilder.(data: T?) -> Unit = {},
    block: RequestBuilder.() -> HttpResponse,
): T? {
    val response = block(this)
    return response.body<T?>()
        .also { T ->
            result(this@safeClientCall, T)
        }
}
