/*
 * Fetches the profile over HTTP, optionally from MyProfileApiCache, and reports outcomes through
 * the request builder's global callbacks. getProfile tries the cache, then sends a GET, decodes
 * the body, caches it and signals success. Request and decoding failures go through handleFailure,
 * which reports as needed and rethrows.
 */
package com.norledex.myprofile.services.impl

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.myprofile.data.datasources.MyProfileApiCache
import com.norledex.myprofile.domain.models.MyProfile
import com.norledex.myprofile.services.api.MyProfileApiService
import com.norledex.services.ebclient.EbRequestBuilder
import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.networking.exceptions.StepUpException
import com.norledex.services.networking.utils.BundleException
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class MyProfileApiServiceImpl(builder: EbRequestBuilder, private val cache: MyProfileApiCache) : MyProfileApiService {

    private val requestBuilder: EbRequestBuilder = builder

    override suspend fun getProfile(useCache: Boolean): MyProfile {
        with(requestBuilder) {
            val id = "profile"

            if (useCache) {
                // A cache hit returns with no request and no success callback; a null result falls
                // through to the network.
                cache.getMyProfile()?.let { return it }
            }
            // handleFailure returns Nothing, so response holds the executed HTTP response.
            val response = try {
                val httpClient = client
                val request = HttpRequestBuilder()
                request.url(AccountsUrlBlock(this, request, 0))
                request.method = HttpMethod.Get
                HttpStatement(request, httpClient).execute()
            } catch (e: Exception) {
                handleFailure(e, id)
            }

            return try {
                val profile = response.body<MyProfile>()
                // Written even when useCache is false, so later cached reads see this profile.
                cache.setMyProfile(profile)
                globalCallbacks.onGlobalSuccess(id, response)
                profile
            } catch (e: StepUpException) {
                handleFailure(e, id)
            } catch (e: Exception) {
                handleFailure(BundleException(e, response), id)
            }
        }
    }

    /**
     * Reports the failure to the global callbacks and rethrows it.
     */
    private fun handleFailure(
        e: Exception,
        id: String
    ): Nothing {
        with(requestBuilder) {
            // NetworkErrorException reports its own response; other non-bundle errors report none.
            when (e) {
                is BundleException -> {
                    // Throws whatever reportGlobalError returns, not necessarily e.
                    throw AnalyticsUtils.reportGlobalError(e, globalCallbacks, id, e.response)
                }
                is StepUpException -> throw e
                is NetworkErrorException -> {
                    globalCallbacks.onGlobalError(id, e, e.response)
                    throw e
                }
                else -> {
                    globalCallbacks.onGlobalError(id, e, null)
                    throw e
                }
            }
        }
    }
}
