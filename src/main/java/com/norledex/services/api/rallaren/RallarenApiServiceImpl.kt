/*
 * Sends a GET request built on the shared request builder, decodes the body as dynamic limit data
 * and reports each outcome to the builder's global callbacks under the given reference id. The
 * inner try attaches the response to failures raised while handling the body. The outer try routes
 * every failure to a callback path by its type and then rethrows.
 */
package com.norledex.services.api.rallaren

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.myprofile.services.impl.AccountsUrlBlock
import com.norledex.services.api.rallaren.annotations.OpenForMokkery
import com.norledex.services.api.rallaren.models.RallarenDynamicLimitApiData
import com.norledex.services.ebclient.EbRequestBuilder
import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.networking.exceptions.StepUpException
import com.norledex.services.networking.utils.BundleException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

@OpenForMokkery
class RallarenApiServiceImpl(
    private val builder: EbRequestBuilder,
) : RallarenApiService {

    override suspend fun getDynamicEmtLimit(referrenceId : String): RallarenDynamicLimitApiData {
        try {
            val client = builder.client
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.url(AccountsUrlBlock(builder, requestBuilder, 3))
            requestBuilder.method = HttpMethod.Get
            // A failure while sending goes straight to the outer catch, so it carries no response
            // unless the exception holds its own.
            val response = HttpStatement(requestBuilder, client).execute()
            try {
                // A null body fails this cast and is wrapped with the response, just like a
                // decoding error.
                val data = response.call.bodyNullable(typeInfo<RallarenDynamicLimitApiData>()) as RallarenDynamicLimitApiData
                // An exception thrown by the success callback is also caught below and wrapped
                // with the response.
                builder.globalCallbacks.onGlobalSuccess(referrenceId, response)
                return data
            } catch (e: StepUpException) {
                // Rethrown unwrapped so that the outer branch passes it on without calling any
                // error callback.
                throw e
            } catch (e: Exception) {
                // Keep the response so the error callbacks can report it
                throw BundleException(e, response)
            }
        } catch (e: Exception) {
            when (e) {
                is BundleException -> throw AnalyticsUtils.reportGlobalError(
                    e,
                    builder.globalCallbacks,
                    referrenceId,
                    e.response,
                )
                is StepUpException -> throw e
                is NetworkErrorException -> {
                    builder.globalCallbacks.onGlobalError(referrenceId, e, e.response)
                    throw e
                }
                else -> {
                    // Other failures have no response to attach, so the callback gets null.
                    builder.globalCallbacks.onGlobalError(referrenceId, e, null)
                    throw e
                }
            }
        }
    }
}
