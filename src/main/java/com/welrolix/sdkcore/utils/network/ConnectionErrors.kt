package com.welrolix.sdkcore.utils.network

import com.welrolix.sdkcore.utils.ChatError
import java.io.IOException
import java.net.HttpURLConnection

/**
 * The error of a sent request: null for a 2xx answer, else a ChatError whose code tells a client
 * (4xx) from a server (5xx) error, with the status line as reason and the error body as
 * description.
 */
fun HttpURLConnection.getConnError(): ChatError? {
    val code = responseCode
    if (code in 200..299) return null
    val kind = if (code in 400..499) "client_error" else "server_error"
    val body = try {
        errorStream?.bufferedReader()?.use { it.readText() }
    } catch (e: IOException) {
        null
    }
    return ChatError(kind, "$code ${responseMessage.orEmpty()}".trim(), body, code)
}

fun HttpURLConnection.responseError(): ChatError? = getConnError()

fun checkResponse(connection: HttpURLConnection): ChatError? = connection.getConnError()

/** A failure while connecting or reading, as a ChatError that carries the throwable. */
fun Throwable.toChatError(): ChatError = when (this) {
    is IOException -> ChatError("Connection_exception", message ?: javaClass.simpleName, this)
    else -> ChatError("general_error", message ?: javaClass.simpleName, this)
}
