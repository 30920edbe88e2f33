/*
 * Serves three customer lookups (MiraTor data, customer profile, and tier info for a month and
 * year). Each is read first from UserMiraTorCache and fetched over the Ktor client from
 * EbRequestBuilder only on a cache miss. Every fetch takes the same path: build the request with a
 * URL block, decode the typed body, report success to the global callbacks, cache the result and
 * return it. Errors are handled in two layers: decode failures are wrapped with their response,
 * then the outer handler reports each kind before rethrowing, except StepUpException, which passes
 * through with no callback.
 */
package com.norledex.services.api.mirator.impl

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.myprofile.services.impl.AccountsUrlBlock
import com.norledex.myprofile.services.impl.ParameterizedUrlConfigurer
import com.norledex.services.api.mirator.api.MiraTorApiService
import com.norledex.services.api.mirator.datasource.UserMiraTorCache
import com.norledex.services.api.mirator.models.CustomerProfile
import com.norledex.services.api.mirator.models.TierEffectiveDate
import com.norledex.services.api.mirator.models.TierInfoData
import com.norledex.services.api.mirator.models.TierInfoRequestData
import com.norledex.services.api.mirator.models.UserMiraTorData
import com.norledex.services.ebclient.EbRequestBuilder
import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.networking.exceptions.StepUpException
import com.norledex.services.networking.utils.BundleException

import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod

/**
 * Both dependencies come in through the constructor; the one cache instance is shared by all three
 * lookups, each using its own getter and setter pair.
 */
class MiraTorApiServiceImpl(builder: EbRequestBuilder, cache: UserMiraTorCache) :
    MiraTorApiService {
    private val ebRequestBuilder: EbRequestBuilder = builder
    private val userMiraTorCache: UserMiraTorCache = cache

    /**
     * Returns the cached MiraTor data when present; a null from the cache is the only thing that
     * triggers a GET, whose URL is set up by ParameterizedUrlConfigurer with the accepted
     * language.
     */
    override suspend fun getMiraTor(referenceId: String, acceptedLanguage: String): UserMiraTorData {
        var cachedData = userMiraTorCache.getUserMiraTor()
        cachedData?.let {
            return it
        } ?: run {
        val data = try {
            // Exceptions thrown by the request call itself are not wrapped here; they reach the
            // outer catch unchanged, so how they are reported depends only on their type.
            val response = ebRequestBuilder.client.request {
                url(ParameterizedUrlConfigurer(ebRequestBuilder, this, acceptedLanguage, 2))

                method = HttpMethod.Get
            }
            // Failures while reading the body are wrapped together with the response
            try {
                // onGlobalSuccess runs only after the body decodes, so a response that fails to
                // decode is reported as an error and never as a success.
                val body = response.body<UserMiraTorData>()
                ebRequestBuilder.globalCallbacks.onGlobalSuccess(referenceId, response)
                body
            } catch (exception: StepUpException) {
                throw exception
            } catch (exception: Exception) {
                throw BundleException(exception, response)
            }
        } catch (error: Exception) {
            // Wrapped decode failures go through AnalyticsUtils.reportGlobalError and whatever it
            // returns is thrown. StepUpException is rethrown untouched, and the rest go to
            // onGlobalError.
            when (error) {
                is BundleException ->
                    throw AnalyticsUtils.reportGlobalError(error, ebRequestBuilder.globalCallbacks, referenceId, error.response)
                is StepUpException -> throw error
                is NetworkErrorException -> {
                    ebRequestBuilder.globalCallbacks.onGlobalError(referenceId, error, error.response)
                    throw error
                }
                else -> {
                    ebRequestBuilder.globalCallbacks.onGlobalError(referenceId, error, null)
                    throw error
                }
            }
        }
        // Reached only after a successful decode; every error path throws first, so failures are
        // never cached and the next call tries the network again.
        userMiraTorCache.setUserMiraTor(data)
        return data
        }
    }

    /**
     * Same cache-then-fetch flow as getMiraTor, but for the customer profile, with the URL built
     * by AccountsUrlBlock and no language argument.
     */
    override suspend fun getProfile(referenceId: String): CustomerProfile {
        var cachedData = userMiraTorCache.getCustomerProfile()
        cachedData?.let {
            return it
        } ?: run {
            val data = try {
                val response = ebRequestBuilder.client.request {
                    url(AccountsUrlBlock(ebRequestBuilder, this, 2))
                    method = HttpMethod.Get
                }
                try {
                    val body = response.body<CustomerProfile>()
                    ebRequestBuilder.globalCallbacks.onGlobalSuccess(referenceId, response)
                    body
                } catch (exception: StepUpException) {
                    throw exception
                } catch (exception: Exception) {
                    throw BundleException(exception, response)
                }
            } catch (error: Exception) {
                when (error) {
                    is BundleException ->
                        throw AnalyticsUtils.reportGlobalError(error, ebRequestBuilder.globalCallbacks, referenceId, error.response)
                    is StepUpException -> throw error
                    is NetworkErrorException -> {
                        ebRequestBuilder.globalCallbacks.onGlobalError(referenceId, error, error.response)
                        throw error
                    }
                    else -> {
                        ebRequestBuilder.globalCallbacks.onGlobalError(referenceId, error, null)
                        throw error
                    }
                }
            }
            userMiraTorCache.setCustomerProfile(data)
            return data
        }
    }


    /**
     * Tier info is cached per month and year. A call for one month followed by a call for the next
     * makes two requests, while repeating the first pair returns the cached entry.
     */
    override suspend fun getTierInfo(referenceId: String, month: Int, year: Int): TierInfoData {
        val cachedData = userMiraTorCache.getUserTierInfo(month, year)
        cachedData?.let {
            return it
        } ?: run {
            // The requested month and year are wrapped as a TierEffectiveDate inside the request
            // data handed to TierInfoUrlBlock.
            val requestData = TierInfoRequestData(
                TierEffectiveDate(
                    month,
                    year
                )
            )
            val data = try {
                val response = ebRequestBuilder.client.request {
                    url(TierInfoUrlBlock(ebRequestBuilder, this, requestData))
                    // Unlike the other two lookups, this request is a POST.
                    method = HttpMethod.Post
                }
                try {
                    val body = response.body<TierInfoData>()
                    ebRequestBuilder.globalCallbacks.onGlobalSuccess(referenceId, response)
                    body
                } catch (exception: StepUpException) {
                    throw exception
                } catch (exception: Exception) {
                    throw BundleException(exception, response)
                }
            } catch (error: Exception) {
                when (error) {
                    is BundleException ->
                        throw AnalyticsUtils.reportGlobalError(error, ebRequestBuilder.globalCallbacks, referenceId, error.response)
                    is StepUpException -> throw error
                    is NetworkErrorException -> {
                        ebRequestBuilder.globalCallbacks.onGlobalError(referenceId, error, error.response)
                        throw error
                    }
                    else -> {
                        ebRequestBuilder.globalCallbacks.onGlobalError(referenceId, error, null)
                        throw error
                    }
                }
            }
            // Stored under the same month and year used for the lookup above, so a later call with
            // that pair is served from the cache.
            userMiraTorCache.setUserTierInfo(data, month, year)
            return data
        }
    }

}
