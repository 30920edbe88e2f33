/*
 * Loads occupation data, returning the cached value when one exists and otherwise sending a GET
 * request. ParameterizedUrlConfigurer index 0 shapes that request with the locale. A decoded
 * response is cached and then reported to the global success callback. Failures are sorted by type
 * before reaching the global error callbacks, and step-up exceptions pass through unreported.
 */
package com.norledex.myprofile.services.impl

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.myprofile.data.datasources.OccupationApiCache
import com.norledex.myprofile.domain.models.Occupation
import com.norledex.myprofile.services.api.OccupationApiService
import com.norledex.services.ebclient.EbRequestBuilder
import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.networking.exceptions.StepUpException
import com.norledex.services.networking.utils.BundleException
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class OccupationApiServiceImpl(
    builder: EbRequestBuilder,
    cache: OccupationApiCache
) : OccupationApiService {

    @JvmField
    val ebRequestBuilder: EbRequestBuilder = builder

    @JvmField
    val occupationCache: OccupationApiCache = cache

    override suspend fun getOccupation(locale: String): Occupation {
        // The cache lookup ignores locale, so a value fetched for one locale is returned for any
        // other.
        occupationCache.getOccupation()?.let {
            return it
        }

        val builder = ebRequestBuilder
        val requestName = "occupation"
        try {
            val client = builder.client
            val request = HttpRequestBuilder()
            // Index 0 sets the refDataTypes path, adds locale as a query parameter and appends the
            // session token.
            request.url(ParameterizedUrlConfigurer(builder, request, locale, 0))
            request.method = HttpMethod.Get
            val response = HttpStatement(request, client).execute()
            // This inner try wraps failures that occur after a response exists, so the outer
            // handler can report that response.
            try {
                val occupation = response.body<Occupation>()
                // The cache is written before the success callback, so it stays filled even if
                // that callback throws.
                occupationCache.setOccupation(occupation)
                builder.globalCallbacks.onGlobalSuccess(requestName, response)
                return occupation
            } catch (e: StepUpException) {
                // Rethrown unwrapped so the outer handler also lets it pass without any error
                // callback.
                throw e
            } catch (e: Exception) {
                // Failures after a response was received carry that response along
                throw BundleException(e, response)
            }
        } catch (e: Exception) {
            if (e is BundleException) {
                // The thrown exception is whatever reportGlobalError returns for the carried
                // response.
                throw AnalyticsUtils.reportGlobalError(e, builder.globalCallbacks, requestName, e.response)
            }
            if (e is StepUpException) {
                throw e
            }
            if (e is NetworkErrorException) {
                builder.globalCallbacks.onGlobalError(requestName, e, e.response)
                throw e
            }
            // Other failures, such as one raised by execute itself, are reported with no response.
            builder.globalCallbacks.onGlobalError(requestName, e, null)
            throw e
        }
    }
}
