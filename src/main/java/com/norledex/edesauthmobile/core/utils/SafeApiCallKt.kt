/*
 * Runs a Retrofit call and turns its outcome into a NetworkResultState. No connectivity or an
 * unknown host gives NetworkError("5073"), and a 2xx reply gives Success. Any other status or
 * thrown exception gives Failure, while cancellation is rethrown.
 */
@file:JvmName("SafeApiCallKt")

package com.norledex.edesauthmobile.core.utils

import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

@Suppress("UNCHECKED_CAST")
suspend fun <T : Any> safeApiCall(apiCall: suspend () -> Response<T>): NetworkResultState<T> {
    if (NetworkConnectivityChecker.isConnected().not()) {
        // Checked before the call, so no request is attempted while offline.
        return NetworkResultState.NetworkError("5073")
    }
    return try {
        val response = apiCall()
        val data = response.body()
        if (response.isSuccessful) {
            if (data != null) {
                NetworkResultState.Success(data)
            } else {
                // An empty successful body is reported as Unit
                NetworkResultState.Success(Unit as T)
            }
        } else {
            // A 404 reply yields the exception message "HTTP status code: 404", while the error
            // body text becomes the failure's first argument.
            val httpStatusCode = "HTTP status code: ${response.code()}"
            // With no error body the message falls back to "Unknown error".
            val header = response.errorBody()?.string() ?: "Unknown error"
            NetworkResultState.Failure(header, Exception(httpStatusCode))
        }
    } catch (e: UnknownHostException) {
        // A failed host lookup is reported with the same code as no connectivity.
        NetworkResultState.NetworkError("5073")
    } catch (e: CancellationException) {
        // Rethrown because CancellationException is an Exception, so the catch below would
        // otherwise swallow coroutine cancellation.
        throw e
    } catch (e: Exception) {
        NetworkResultState.Failure(
            exception = e,
        )
    }
}
