/*
 * A callable object that fills a Ktor URLBuilder for one of two endpoints, chosen by an integer
 * selector. It appends accountId and one more query parameter, then adds the session token to the
 * HttpRequestBuilder it holds. The constructor's referenceId is the value sent as the accountId
 * query parameter.
 */
package com.norledex.services.api.daltetra

import com.norledex.services.networking.utils.GlobalCallbackRequestBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.path

class DalteTraUrlBlock(
    private val globalCallbackRequestBuilder: GlobalCallbackRequestBuilder,
    private val httpRequestBuilder: HttpRequestBuilder,
    private val referenceId: String,
    private val param: String, // fitId or installmentPaymentId, depending on selector
    private val selector: Int
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(builder: URLBuilder, it: URLBuilder) = when (selector) {
        // Only selector 0 picks the terms endpoint with fitId; any other value, such as 1 or -1,
        // builds the plan endpoint with installmentPaymentId.
        0 -> termsUrlBlock(
            builder, globalCallbackRequestBuilder, httpRequestBuilder, referenceId, param
        )

        else -> creatPlanUrlBlock(
            builder, globalCallbackRequestBuilder, httpRequestBuilder, referenceId, param
        )
    }

    companion object {
        private fun creatPlanUrlBlock(
            builder: URLBuilder,
            globalCallbackRequestBuilder: GlobalCallbackRequestBuilder,
            httpRequestBuilder: HttpRequestBuilder,
            accountId: String,
            installmentPaymentId: String) {
                // path replaces whatever path the builder already had, so only this endpoint path
                // remains.
                builder.path("/ebm-ai/api/v1/json/dalteTra")
                // append adds values rather than replacing them, so running the block twice on one
                // builder would repeat each parameter.
                builder.parameters.append("accountId", accountId)
                builder.parameters.append("installmentPaymentId", installmentPaymentId)
                // appendSessionToken is an extension declared in GlobalCallbackRequestBuilder, so
                // with brings it into scope; it changes the request builder, not the URL builder.
                with(globalCallbackRequestBuilder) { httpRequestBuilder.appendSessionToken() }

        }


        private fun termsUrlBlock(
            builder: URLBuilder,
            globalCallbackRequestBuilder: GlobalCallbackRequestBuilder,
            httpRequestBuilder: HttpRequestBuilder,
            accountId: String,
            fitId: String,
        ) {
            builder.path("/ebm-ai/api/v1/json/dalteTraTerms")
            builder.parameters.append("accountId", accountId)
            builder.parameters.append("fitId", fitId)
            with(globalCallbackRequestBuilder) { httpRequestBuilder.appendSessionToken() }
        }
    }
}
