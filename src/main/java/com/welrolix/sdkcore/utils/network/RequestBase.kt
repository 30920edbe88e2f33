package com.welrolix.sdkcore.utils.network

import java.io.IOException
import java.net.HttpURLConnection

/**
 * What every request of the chat SDK holds: its tag, address and cache key. A request is answered
 * from the data manager's cache only when it is [cacheable], under its [key] (its tag unless set).
 */
open class RequestBase(var tag: String?, var url: String, var cacheable: Boolean = false) {

    /** The address reported with the request's errors, when it differs from [url]. */
    var customUrl: String? = null

    var key: String? = tag

    /** Reads the whole response body; a connection error is thrown as an ErrorException. */
    @Throws(IOException::class)
    open fun readBody(connection: HttpURLConnection): ByteArray? = connection.read()
}
