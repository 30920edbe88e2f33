/*
 * Exposes one configured OkHttpClient, which ServiceClientFactory copies and extends for each
 * service.
 */
package com.norledex.android.mobi.banking.service.clients

import okhttp3.OkHttpClient

interface HttpClientProvider {
    val okHttpClient: OkHttpClient
}
