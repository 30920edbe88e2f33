/*
 * Supplies HTTP helpers: a lazily built X509 trust manager that hands every check to the
 * platform's default one, a reader that turns a connection's response body into a byte array after
 * checking for a connection error, and a converter from a Uri builder to an HttpRequest.
 */
package com.welrolix.sdkcore.utils.network

import android.net.Uri
import android.util.Log
import com.welrolix.sdkcore.utils.ErrorException
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

val trustAllManager = lazy {
    // certificates are validated by the platform's default trust manager
    val defaultManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()

    object : X509TrustManager {
        override fun checkClientTrusted(certs: Array<out X509Certificate>, authType: String) =
                defaultManager.checkClientTrusted(certs, authType)

        override fun checkServerTrusted(certs: Array<out X509Certificate>, authType: String) =
                defaultManager.checkServerTrusted(certs, authType)

        override fun getAcceptedIssuers(): Array<X509Certificate>? = defaultManager.acceptedIssuers
    }
}

internal fun HttpURLConnection.read(): ByteArray {

    // A non-null connection error is logged and thrown inside ErrorException, so no body is read.
    getConnError()?.run {
        Log.e("connect", "Got connection error: $errorCode, $reason")
        throw ErrorException(this)
    }

    val inputStream = inputStream

    inputStream.use {
    ByteArrayOutputStream().run  output@{
        val buf = ByteArray(1024)
        while (true) {
            // Chunks of up to 1024 bytes are copied until read returns a negative count at end of
            // stream.
            val bytesRead = inputStream.read(buf)
            if (bytesRead < 0) break
            write(buf, 0, bytesRead)
        }

        flush()
        inputStream.close()

        Log.v("connect", "passing response to output for: $url")
        // This returns from read itself; the label picks the byte buffer, not the input stream.
        return this@output.toByteArray()
    }
    }
}

internal fun Uri.Builder.prepareHttpRequest(headers: Map<String, String>?) =
        HttpRequest(null, build().toString(), headers)
