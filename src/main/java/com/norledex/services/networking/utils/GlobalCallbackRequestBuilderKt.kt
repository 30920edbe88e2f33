/*
 * Runs a request, decodes its body as T and reports the outcome through globalCallbacks, then
 * returns the value or rethrows the original exception; step-up exceptions are rethrown without
 * any callback.
 */
package com.norledex.services.networking.utils

import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.networking.exceptions.StepUpException
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

suspend inline fun <reified T> GlobalCallbackRequestBuilder.safeClientCall(
    referenceId: String,
    result: (GlobalCallbackRequestBuilder, T) -> Unit = { _, _ -> },
    block: (GlobalCallbackRequestBuilder) -> HttpResponse): T? {
    try {
        // If block throws, there is no response yet, so the outer catch handles the exception
        // directly.
        val response = block.invoke(this)
        try {
            // A failure in decoding, in result or in onGlobalSuccess itself is bundled and
            // reported as a global error.
            val value: T = response.body()
            result.invoke(this, value)
            globalCallbacks.onGlobalSuccess(referenceId, response)
            return value
        } catch (stepUpException: StepUpException) { // don't report step-up exceptions as global errors
            throw stepUpException
        } catch (e: Exception) {
            throw BundleException(e, response) // Reported as global failure in the outer catch
        }
    } catch (e: Exception) {
        when (e) {
            is BundleException -> {
                // The wrapped error is reported with its response, and then thrown unwrapped.
                globalCallbacks.onGlobalError(referenceId, e.exception, e.response)
                throw e.exception
            }
            is StepUpException -> {
                throw e
            }
            is NetworkErrorException -> {
                globalCallbacks.onGlobalError(referenceId, e, e.response)
                throw e
            }
            else -> {
                // Other exceptions carry no response; throwables that are not an Exception are not
                // caught at all.
                globalCallbacks.onGlobalError(referenceId, e, null)
                throw e
            }
        }
    }
}
