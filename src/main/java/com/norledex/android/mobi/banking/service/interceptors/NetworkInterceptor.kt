package com.norledex.android.mobi.banking.service.interceptors

import okhttp3.Interceptor

/**
 * This interface acts as a black box representation of [Interceptor] from the okHttp framework which enables different
 * sides to exchange specific request behaviour without being interdependent.
 *
 * There are two kind of interceptors:
 *
 * 1. Application interceptors:
 *
 *     These will be run before any caching handling has been done or before any application code receive the response
 *
 * 2. Network interceptors:
 *
 *     These will be run the moment before the connection opens and data is transmitted
 */
interface NetworkInterceptor : Interceptor
