/*
 * Turns failed HTTP responses into domain exceptions. configureExceptions makes Ktor throw on
 * 4xx/5xx statuses, then a response validator reads each failed response's headers and body. An
 * otvc challenge becomes OtvcException, a decodable problem list becomes SessionTimeoutException
 * or ProblemsException, and anything else leaves Ktor's own exception.
 */
package com.norledex.services.ebclient.plugins

import com.norledex.services.ebclient.exceptions.OtvcException
import com.norledex.services.ebclient.exceptions.ProblemsException
import com.norledex.services.ebclient.exceptions.SessionTimeoutException
import com.norledex.services.ebclient.models.OtvcApiData
import com.norledex.services.ebclient.models.ProblemResponseApiData
import com.norledex.services.ebclient.models.toProblemData
import com.norledex.services.utilities.decoder
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.decodeFromString

/**
 * Only the first problem's code is checked against this value.
 */
const val SESSION_TIMEOUT_ERROR_CODE = "0003"

internal fun <T : HttpClientEngineConfig> HttpClientConfig<T>.configureExceptions() {
    // Needed so that 4xx/5xx responses raise the exceptions the handler below translates.
    expectSuccess = true

    HttpResponseValidator {
        // Any exception other than ServerResponseException or ClientRequestException returns
        // untouched, so Ktor rethrows it as is.
        handleResponseExceptionWithRequest { exception, request ->
            val clientException = exception as? ServerResponseException
                ?: (exception as? ClientRequestException) ?: return@handleResponseExceptionWithRequest
            val exceptionResponse = clientException.response
            val errorBody = exceptionResponse.bodyAsText()
            // An "otvc" challenge means a one-time verification code is required
            if (exceptionResponse.headers["Www-Authenticate"].toString()
                    .equals("otvc", ignoreCase = true)
            ) {
                throw OtvcException(decoder.decodeFromString<OtvcApiData>(errorBody), exceptionResponse)
            }
            // If the body isn't a problem response, the original exception stays in place. For
            // example, codes "0003" then "0001" give a timeout, while "0001" then "0003" give
            // ProblemsException.
            val problemResponse =
                runCatching { decoder.decodeFromString<ProblemResponseApiData>(errorBody) }.getOrNull()
                    ?: return@handleResponseExceptionWithRequest
            // Only the first problem's code decides a timeout; an empty problems list is
            // reported as a ProblemsException.
            if (problemResponse.problems.firstOrNull()?.code == SESSION_TIMEOUT_ERROR_CODE) {
                throw SessionTimeoutException(problemResponse.problems.map { it.toProblemData() })
            } else {
                throw ProblemsException(
                    problemResponse.problems.map { it.toProblemData() },
                    exceptionResponse
                )
            }
        }
    }
}
