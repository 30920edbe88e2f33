package com.norledex.android.mobi.banking.service.interceptors

import com.norledex.android.mobi.banking.service.ServiceExceptions
import com.norledex.android.mobi.banking.service.moshi
import com.norledex.android.mobi.banking.service.models.Problems
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This [ApplicationInterceptor] implementation is responsible for intercepting
 * any unsuccessful network requests, analyzing the response to extract the [Problems]
 * error model (if exists), and throw [ServiceExceptions.ProblemsException].
 */
class ProblemsParsingInterceptor @Inject constructor() : ApplicationInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (!response.isSuccessful) {

            // peekBody reads a copy, so the original body stays readable for whoever consumes the
            // response later.
            val copy = response.peekBody(Long.MAX_VALUE)

            // Any parse failure or null result is swallowed, and the error response is returned
            // unchanged instead of throwing.
            runCatching {
                val problemsAdapter = moshi.adapter(Problems::class.java)
                problemsAdapter.fromJson(copy.string())
            }.getOrNull()?.let { problems ->
                throw ServiceExceptions.ProblemsException(problems)
            }
        }

        return response
    }
}
