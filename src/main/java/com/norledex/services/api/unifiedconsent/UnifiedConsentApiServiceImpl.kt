/*
 * Sends consent and location requests through the shared client held by ebRequestBuilder, and
 * reports each outcome to its global callbacks. Each method builds a fresh HttpRequestBuilder,
 * fills the URL through a builder block, sets the HTTP method, executes the request and decodes
 * the body. After a successful decode it fires onGlobalSuccess and returns. Failures go through
 * two catch layers: the inner one ties decode or callback errors to the response, and the outer
 * one picks which callback to fire before rethrowing.
 */
package com.norledex.services.api.unifiedconsent

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.billpayment.ui.views.components.ComponentLambdaDispatcher
import com.norledex.myprofile.services.impl.AccountsUrlBlock
import com.norledex.services.api.unifiedconsent.annotations.OpenForMokkery
import com.norledex.services.api.unifiedconsent.models.ConsentPreferencesRequest
import com.norledex.services.api.unifiedconsent.models.GetPreferencesResponseApiData
import com.norledex.services.api.unifiedconsent.models.LocationResponseApiData
import com.norledex.services.ebclient.EbRequestBuilder
import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.networking.exceptions.StepUpException
import com.norledex.services.networking.utils.BundleException

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

@OpenForMokkery
class UnifiedConsentApiServiceImpl(
    private val ebRequestBuilder: EbRequestBuilder,
    private val locationCache: LocationApiCache
) : UnifiedConsentApiService {

    /**
     * Looks in locationCache first, so with a cached value referenceId gets neither a request nor
     * any callback.
     */
    override suspend fun getLocation(referenceId: String): LocationResponseApiData {
        // A cached location is returned without a network request
        locationCache.getLocation()?.let { return it }
        val builder = ebRequestBuilder
        try {
            val client = builder.client
            val requestBuilder = HttpRequestBuilder()
            // The URL is filled by a ComponentLambdaDispatcher(7) block, which gets the URL
            // builder as both receiver and argument.
            requestBuilder.url { ComponentLambdaDispatcher(7)(this, it) }
            requestBuilder.method = HttpMethod.Get
            // If execute throws, no response exists yet, so the error skips the inner catch and
            // goes to the outer branches with no BundleException.
            val response = HttpStatement(requestBuilder, client).execute()
            try {
                val data = response.body<LocationResponseApiData>()
                // The cache is written before the success callback, so if that callback throws,
                // the location stays cached while the call still fails.
                locationCache.setLocation(data)
                builder.globalCallbacks.onGlobalSuccess(referenceId, response)
                return data
            } catch (e: StepUpException) {
                throw e
            } catch (e: Exception) {
                // Any other decode or callback failure is wrapped with the response, so the outer
                // handler can report the response that was received.
                throw BundleException(e, response)
            }
        } catch (e: Exception) {
            if (e is BundleException) {
                // The wrapped error is passed with its response to
                // AnalyticsUtils.reportGlobalError, and whatever that returns is thrown in place
                // of the bundle.
                throw AnalyticsUtils.reportGlobalError(e, builder.globalCallbacks, referenceId, e.response)
            }
            if (e is StepUpException) {
                throw e
            }
            // NetworkErrorException carries its own response, which is passed to onGlobalError
            // instead of null.
            if (e is NetworkErrorException) {
                builder.globalCallbacks.onGlobalError(referenceId, e, e.response)
                throw e
            }
            // Any remaining error has no response to attach, so the callback gets null before the
            // original exception is rethrown.
            builder.globalCallbacks.onGlobalError(referenceId, e, null)
            throw e
        }
    }

    /**
     * Works like getLocation but has no cache, so every call sends a GET request.
     */
    override suspend fun getPreferences(referenceId: String): GetPreferencesResponseApiData {
        val builder = ebRequestBuilder
        try {
            val client = builder.client
            val requestBuilder = HttpRequestBuilder()
            // AccountsUrlBlock gets both the EbRequestBuilder and this request builder, together
            // with the selector 4.
            requestBuilder.url(AccountsUrlBlock(builder, requestBuilder, 4))
            requestBuilder.method = HttpMethod.Get
            val response = HttpStatement(requestBuilder, client).execute()
            try {
                val data = response.body<GetPreferencesResponseApiData>()
                builder.globalCallbacks.onGlobalSuccess(referenceId, response)
                return data
            } catch (e: StepUpException) {
                throw e
            } catch (e: Exception) {
                throw BundleException(e, response)
            }
        } catch (e: Exception) {
            if (e is BundleException) {
                throw AnalyticsUtils.reportGlobalError(e, builder.globalCallbacks, referenceId, e.response)
            }
            if (e is StepUpException) {
                throw e
            }
            if (e is NetworkErrorException) {
                builder.globalCallbacks.onGlobalError(referenceId, e, e.response)
                throw e
            }
            builder.globalCallbacks.onGlobalError(referenceId, e, null)
            throw e
        }
    }

    /**
     * Sends a POST and decodes the body as Unit, so nothing is returned, but decode failures are
     * still wrapped and reported like the GET calls.
     */
    override suspend fun createPreferences(referenceId: String, preferencesRequest: ConsentPreferencesRequest) {
        val builder = ebRequestBuilder
        try {
            val client = builder.client
            val requestBuilder = HttpRequestBuilder()
            // PrivacyPreferencesRequestBuilder gets the preferences with selector 0 here and
            // selector 1 in updatePreferences, and this pairs with the POST and PATCH methods.
            requestBuilder.url(PrivacyPreferencesRequestBuilder(builder, requestBuilder, preferencesRequest, 0))
            requestBuilder.method = HttpMethod.Post
            val response = HttpStatement(requestBuilder, client).execute()
            try {
                val unit = response.body<Unit>()
                builder.globalCallbacks.onGlobalSuccess(referenceId, response)
                return unit
            } catch (e: StepUpException) {
                throw e
            } catch (e: Exception) {
                throw BundleException(e, response)
            }
        } catch (e: Exception) {
            if (e is BundleException) {
                throw AnalyticsUtils.reportGlobalError(e, builder.globalCallbacks, referenceId, e.response)
            }
            if (e is StepUpException) {
                throw e
            }
            if (e is NetworkErrorException) {
                builder.globalCallbacks.onGlobalError(referenceId, e, e.response)
                throw e
            }
            builder.globalCallbacks.onGlobalError(referenceId, e, null)
            throw e
        }
    }

    /**
     * Same flow as createPreferences, but sent with PATCH, and the request builder gets selector
     * 1.
     */
    override suspend fun updatePreferences(referenceId: String, preferencesRequest: ConsentPreferencesRequest) {
        val builder = ebRequestBuilder
        try {
            val client = builder.client
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.url(PrivacyPreferencesRequestBuilder(builder, requestBuilder, preferencesRequest, 1))
            requestBuilder.method = HttpMethod.Patch
            val response = HttpStatement(requestBuilder, client).execute()
            try {
                val unit = response.body<Unit>()
                builder.globalCallbacks.onGlobalSuccess(referenceId, response)
                return unit
            } catch (e: StepUpException) {
                throw e
            } catch (e: Exception) {
                throw BundleException(e, response)
            }
        } catch (e: Exception) {
            if (e is BundleException) {
                throw AnalyticsUtils.reportGlobalError(e, builder.globalCallbacks, referenceId, e.response)
            }
            if (e is StepUpException) {
                throw e
            }
            if (e is NetworkErrorException) {
                builder.globalCallbacks.onGlobalError(referenceId, e, e.response)
                throw e
            }
            builder.globalCallbacks.onGlobalError(referenceId, e, null)
            throw e
        }
    }
}
