/*
 * Keeps one lazily built TTSConfig for all ChatConfiguration instances and holds two private
 * functions that install replacement connect handlers on HttpRequest and MultipartRequest. Each
 * handler opens the request's connection, splits its timeout between connecting and reading, sets
 * method and headers, writes the body and checks for a response error. Body bytes are read only
 * when no error is found, and thrown exceptions become an HttpResponse carrying a ChatError.
 */
package com.welrolix.convesationui.structure.providers

import android.util.Log

import com.welrolix.convesationui.structure.providers.ChatConfiguration

import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.network.HttpResponse

import sdk.lib.android.base.responseError
import sdk.lib.android.base.toChatError

import com.welrolix.convesationui.structure.components.TTSConfig
import com.welrolix.sdkcore.utils.network.HttpRequest
import com.welrolix.sdkcore.utils.network.MultipartRequest
import com.welrolix.sdkcore.utils.network.readResponseBytes

import java.net.HttpURLConnection

private val ttsConfig: TTSConfig by lazy { TTSConfig() }

/**
 * The receiver is ignored, so every ChatConfiguration returns the same file-level object.
 */
val ChatConfiguration.ttsConfig : TTSConfig
    get() = com.welrolix.convesationui.structure.providers.ttsConfig



/**
 * Replaces the request connect handling with one that applies split connect/read timeouts.
 */
private fun testOverrideRequestConnect() {
    // Assigning replaces any interceptor already set, and every branch of the lambda must return
    // an HttpResponse.
    HttpRequest.interceptor = { request ->
        Log.w("override", "overriding connect")

        try {

            val conn: HttpURLConnection? = request.getConnection()

            var error: ChatError? = null
            error = if (conn != null) {
                // A timeout of 10000 gives 3000 for connecting and 7000 for reading, and toInt
                // truncates, so a timeout of 5 gives 1 and 3.
                conn.connectTimeout = (request.timeout * 0.3).toInt()
                conn.readTimeout = (request.timeout * 0.7).toInt()
                conn.requestMethod = request.method

                // Headers go in before the body is written, because HttpURLConnection refuses
                // request properties once it is connected.
                if (request.headers != null) {
                    for ((key, value) in request.headers!!) {
                        conn.setRequestProperty(key, value)
                    }
                }

                request.writeBody(conn, request.body)
                conn.responseError()

            } else null

            // A null connection or any response error leaves the body null.
            val body = if (error != null) null else conn?.readResponseBytes()
            HttpResponse(request, body, request.getConnection()?.responseError())

        } catch (e: Exception) {
            HttpResponse(request, null, e.toChatError())
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to still
            // yield a response.
            HttpResponse(request, null, e.toChatError())
        }
    }
}


/**
 * Replaces the multipart request connect handling with one that applies split connect/read timeouts.
 */
private fun testOverrideMultipartConnect() {
    // This follows the same steps as the HttpRequest handler, installed on
    // MultipartRequest.interceptor2.
    MultipartRequest.interceptor2 = { request ->
        Log.w("override", "overriding connect")

        try {
            val conn: HttpURLConnection? = request.getConnection()

            var error: ChatError? = null

            error = if (conn != null) {
                conn.connectTimeout = (request.timeout * 0.3).toInt()
                conn.readTimeout = (request.timeout * 0.7).toInt()
                conn.requestMethod = request.method

                if (request.headers != null) {
                    for ((key, value) in request.headers!!) {
                        conn.setRequestProperty(key, value)
                    }
                }

                request.writeBody(conn, request.body)
                conn.responseError()

            } else null

            val body = if (error != null) null else conn?.readResponseBytes()
            HttpResponse(request, body, request.getConnection()?.responseError())

        } catch (e: Exception) {
            HttpResponse(request, null, e.toChatError())
        } catch (e: OutOfMemoryError) {
            HttpResponse(request, null, e.toChatError())
        }
    }
}
