package com.norledex.services.aemclient.plugins

import com.norledex.services.aemclient.exceptions.AemErrorException
import com.norledex.services.aemclient.models.ErrorResponseApiData
import com.norledex.services.utilities.decoder
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

/**
 * Adds a plugin that maps AEM response errors to [AemErrorException]
 */
internal fun <T : HttpClientEngineConfig> HttpClientConfig<T>.configureExceptions() {
    // Without this, 4xx and 5xx responses return normally and the validator below never sees them.
    expectSuccess = true

    HttpResponseValidator {
        // Only server and client response exceptions carry a body here; other failures fall
        // through and are rethrown unchanged by Ktor.
        handleResponseExceptionWithRequest { ex, _ ->
            val aemErrorApiResponse =
                ((ex as? ServerResponseException)?.response ?: (ex as? ClientRequestException)?.response)

            // A body that doesn't decode as ErrorResponseApiData leaves the HTTP error unchanged.
            aemErrorApiResponse?.bodyAsText()?.let {
                runCatching { decoder.decodeFromString<ErrorResponseApiData>(it) }.getOrNull()?.let { apiData ->
                    // Reads the first error code, if any, before the exception is built
                    apiData.errors.firstOrNull()?.code
                    throw AemErrorException(apiData.errors, aemErrorApiResponse)
                }
            }
        }
    }
}
