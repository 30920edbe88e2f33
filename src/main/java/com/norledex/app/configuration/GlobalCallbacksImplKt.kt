/*
 * Provides the checks the global callbacks use: whether a request carries authentication headers
 * and whether a problems exception signals session timeout.
 */
@file:JvmName("GlobalCallbacksImplKt")

package com.norledex.app.configuration

import androidx.annotation.VisibleForTesting
import com.norledex.services.ebclient.exceptions.ProblemsException
import io.ktor.client.request.HttpRequest
import io.ktor.http.HttpHeaders

/**
 * Session timeout error code.
 */
@VisibleForTesting
internal const val SESSION_TIMEOUT_ERROR_CODE = "0003"

@VisibleForTesting
internal fun HttpRequest.isAuthenticated(): Boolean =
    headers.contains("X-Auth-Token") || headers.contains(HttpHeaders.WWWAuthenticate)

@VisibleForTesting
internal fun ProblemsException.isErrorSessionTimeout(): Boolean {
    // Only the first problem is checked; an empty list makes first() throw NoSuchElementException.
    return problems.first().code == SESSION_TIMEOUT_ERROR_CODE
}
