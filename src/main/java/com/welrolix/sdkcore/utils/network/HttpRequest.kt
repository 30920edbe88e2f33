/*
 * Runs one blocking HTTP exchange over HttpURLConnection and wraps the outcome in an HttpResponse.
 * Invoking connectAction first offers the request to the shared interceptor; if that yields
 * nothing, it opens or reuses the connection, applies timeouts, method and headers, writes the
 * body, checks the response and reads the body only when no error was found. Failures are logged
 * and returned as a response with a null body and the error, never thrown. Subclasses change the
 * upload through writeBody or connectAction.
 */
package com.welrolix.sdkcore.utils.network

import android.util.Log
import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.ErrorException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

internal open class HttpRequest(tag:String? = null, url : String, headers:Map<String,String>? = mutableMapOf(), cacheable : Boolean = false) : RequestBase(tag, url, cacheable) {

    /**
     * The lambda reads timeout, method and headers only when invoked, after construction has set
     * them.
     */
    open val connectAction: () -> HttpResponse<out ByteArray?> = run {
        {
            interceptor?.invoke(this) ?: try {

                val connection: HttpURLConnection? = getConnection()
                var error : ChatError? = null

                if (connection != null) {
                    // The overall timeout is split between connecting and reading
                    connection.connectTimeout = (timeout * .3).toInt()
                    connection.readTimeout = (timeout * .7).toInt()
                    connection.requestMethod = method

                    this.headers?.forEach { (key, value) -> connection.setRequestProperty(key, value) }

                    writeBody(connection, bodyPayload)

                    error = checkResponse(connection)
                }

                val body = if (connection != null && error == null)
                    readBody(connection)
                else
                    null

                if (error != null) {
                    Log.e("connect", "[${Thread.currentThread().name}]: got error on request: $error, body = $bodyPayload")
                }

                HttpResponse(this, body, error)

            } catch (e: ErrorException) {
                Log.e("connect", "failed on request: ${this.url}, error: ${e.error}")
                HttpResponse(this, null, e.error)
            } catch (e: Exception) {
                val error: ChatError = e.toChatError()
                Log.e("connect", "failed on request: ${this.url}, error: $error")
                HttpResponse(this, null, error)
            } catch (e: OutOfMemoryError) {
                val error: ChatError = e.toChatError()
                Log.e("connect", "failed on request: ${this.url}, error: $error")
                HttpResponse(this, null, error)
            }
        }
    }


    private var connection: HttpURLConnection? = null
    var timeout = defaultTimeout
    var method:String = "GET"

    var headers : Map<String,String>? = headers
    var bodyPayload : ByteArray? = null

    @Throws(IOException::class)
    open fun getConnection(): HttpURLConnection? {
        // Opened once per request; later calls return the same connection.
        if (connection == null) {
            connection = URL(url).openConnection() as HttpURLConnection
        }
        return connection
    }


    @Throws(IOException::class)
    open fun writeBody(connection: HttpURLConnection, body: ByteArray?) {

        // A null body leaves the request without Content-Length or output.
        if (body == null) return

        connection.setRequestProperty("Content-Length", body.size.toString())

        connection.doInput = true

        connection.outputStream.run {
            write(body)
            flush()
        }
    }

    override fun toString(): String {
        return "url:$url, bodySize:${bodyPayload?.size ?: 0}"
    }

    companion object {
        /**
         * Copied into timeout when a request is created, so changes affect only later requests.
         */
        var defaultTimeout = 15000

        /**
         * Shared by all requests; a null result lets the request go to the network.
         */
        var interceptor : ((HttpRequest) -> HttpResponse<ByteArray?>?)? = null
    }

}
