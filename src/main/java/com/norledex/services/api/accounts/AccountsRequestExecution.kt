package com.norledex.services.api.accounts

import com.norledex.myprofile.services.impl.AccountsUrlBlock
import com.norledex.myprofile.services.impl.ParameterizedUrlConfigurer
import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.networking.exceptions.StepUpException
import com.norledex.services.networking.utils.BundleException
import com.norledex.services.networking.utils.GlobalCallbackRequestBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.URLBuilder

/**
 * Runs one request of the accounts service: [block] sends it and [result] reads the response.
 * Success and failures reach the global callbacks as in safeClientCall, and failures are rethrown.
 */
internal suspend fun <T> GlobalCallbackRequestBuilder.execute(
    referenceId: String,
    block: suspend GlobalCallbackRequestBuilder.() -> HttpResponse,
    result: suspend (HttpResponse) -> T
): T {
    try {
        val response = block()
        try {
            val value = result(response)
            globalCallbacks.onGlobalSuccess(referenceId, response)
            return value
        } catch (stepUpException: StepUpException) {
            throw stepUpException
        } catch (e: Exception) {
            throw BundleException(e, response)
        }
    } catch (e: Exception) {
        when (e) {
            is BundleException -> {
                globalCallbacks.onGlobalError(referenceId, e.exception, e.response)
                throw e.exception
            }
            is StepUpException -> throw e
            is NetworkErrorException -> {
                globalCallbacks.onGlobalError(referenceId, e, e.response)
                throw e
            }
            else -> {
                globalCallbacks.onGlobalError(referenceId, e, null)
                throw e
            }
        }
    }
}

/** The accounts list, or with [accountId] the details of that account, with the session token. */
internal fun GlobalCallbackRequestBuilder.applyUrl(request: HttpRequestBuilder, url: URLBuilder, accountId: String? = null) {
    if (accountId == null) {
        AccountsUrlBlock(this, request, 1).invoke(url, url)
    } else {
        ParameterizedUrlConfigurer(this, request, accountId, 1).invoke(url, url)
    }
}
