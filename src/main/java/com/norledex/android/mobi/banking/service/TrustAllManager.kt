package com.norledex.android.mobi.banking.service

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

// When ignore is true, a TLSv1.2 context is used, with certificates checked by the platform's
// default trust manager and host names by the default verifier.
fun OkHttpClient.Builder.ignoreAllSSLErrors(ignore: Boolean): OkHttpClient.Builder = this.apply {
    if (ignore) {
        val trustManager = platformTrustManager()
        val sslContext = SSLContext.getInstance("TLSv1.2")
        val trustManagers: Array<TrustManager> = arrayOf(trustManager)
        sslContext.init(null, trustManagers, SecureRandom())
        // The same trust manager is passed to OkHttp as to the context, so both validate chains
        // the same way.
        sslSocketFactory(sslContext.socketFactory!!, trustManager)
    }
}

/**
 * Uses the default algorithm with a null KeyStore, so the platform's system CA store backs the
 * check. first() throws if no X509TrustManager is returned.
 */
private fun platformTrustManager(): X509TrustManager {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    factory.init(null as KeyStore?)
    return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
}
