/*
 * Marker subtype of OkHttp's Interceptor, accepted by ServiceClientFactory as application
 * interceptors.
 */
package com.norledex.android.mobi.banking.service.interceptors

import okhttp3.Interceptor

interface ApplicationInterceptor : Interceptor
