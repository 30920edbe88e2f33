/*
 * Exposes the installment-plan endpoints as suspend calls over the Ktor client held by
 * `EbRequestBuilder`, with `InstallmentPaymentApiCache` shared across all of them. The four read
 * calls return a cached value when one exists and only otherwise send a GET, storing the decoded
 * body before returning it. The create, validate and update calls never read the cache; they send
 * a request and clear the whole cache on success, so later reads fetch fresh data. Each network
 * call reports success to `builder.globalCallbacks` with the response. Failures are routed by
 * type: decode failures are wrapped with the response and go through
 * `AnalyticsUtils.reportGlobalError`, step-up exceptions pass through untouched, and all others go
 * to `onGlobalError` and are rethrown.
 */
package com.norledex.services.api.daltetra

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.services.api.daltetra.annotations.OpenForMokkery
import com.norledex.services.api.daltetra.models.CreateInstallmentPaymentRequestApiData
import com.norledex.services.api.daltetra.models.DalteTraAllEligibleTransactionsApiData
import com.norledex.services.api.daltetra.models.DalteTraApiData
import com.norledex.services.api.daltetra.models.DalteTraEligibleTransactionsApiData
import com.norledex.services.api.daltetra.models.DalteTraPlanApiData
import com.norledex.services.api.daltetra.models.DalteTraTermsApiData
import com.norledex.services.api.daltetra.models.TermsData
import com.norledex.services.ebclient.EbRequestBuilder
import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.networking.exceptions.StepUpException
import com.norledex.services.networking.utils.BundleException
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.path

/**
 * Installment payments service that calls the API through [EbRequestBuilder]
 * and keeps responses in [InstallmentPaymentApiCache].
 */
@OpenForMokkery
class DalteTraApiServiceImpl(
    private val builder: EbRequestBuilder,
    private val cache: InstallmentPaymentApiCache
) : DalteTraApiService {

    /**
     * Returns the plans for one account, keyed in the cache by `accountId` alone. A cache hit
     * returns directly and fires no success callback. The lookup sits outside the try, so an
     * exception from it reaches the caller without any callback.
     */
    override suspend fun getPlans(
        referenceId: String,
        accountId: String
    ): DalteTraPlanApiData {

        val cacheData = cache.getPlans(accountId)

        // The elvis operator runs the request only when the cache yields null.
        return cacheData ?: try {
            builder.client.get {
                url {
                    // Builds the path from these segments in order: the plans resource, then the
                    // account id.
                    path(Url.PLANS_RESOURCE, accountId)
                }
            }.run {
                // Failures while reading the body are wrapped with the response for error reporting
                try {
                    // The body is cached before the success callback runs. If `setPlans` or
                    // `onGlobalSuccess` throws, the failure is wrapped as a `BundleException` even
                    // though decoding succeeded.
                    body<DalteTraPlanApiData>().also {
                        cache.setPlans(accountId, it)
                        builder.globalCallbacks.onGlobalSuccess(referenceId, this)
                    }
                } catch (e: StepUpException) {
                    throw e
                } catch (e: Exception) {
                    // Pairs the failure with the `HttpResponse` so the outer handler can report
                    // against it. The outer catch below receives this exception because the inner
                    // try is nested inside it.
                    throw BundleException(e, this)
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by `get` itself arrive here unwrapped. Only failures after a
            // response exists are `BundleException`. For those, whatever `reportGlobalError`
            // returns is what gets thrown.
            when (e) {
                is BundleException -> throw AnalyticsUtils.reportGlobalError(
                    e,
                    builder.globalCallbacks,
                    referenceId,
                    e.response
                )

                is StepUpException -> throw e

                is NetworkErrorException -> {
                    // A `NetworkErrorException` carries its own response, so that response is
                    // passed along rather than null.
                    builder.globalCallbacks.onGlobalError(referenceId, e, e.response)
                    throw e
                }

                else -> {
                    // Any other exception has no response attached, hence null.
                    builder.globalCallbacks.onGlobalError(referenceId, e, null)
                    throw e
                }
            }
        }
    }

    /**
     * Returns the terms for one transaction of an account. The cache is keyed by the pair
     * (`accountId`, `fitId`), so a different `fitId` on the same account is a miss.
     */
    override suspend fun getTerms(
        referenceId: String,
        accountId: String,
        fitId: String
    ): DalteTraTermsApiData {

        val cacheData = cache.getTerms(accountId, fitId)

        return cacheData ?: try {
            builder.client.get {
                url {
                    // Produces four segments in this order: the plans resource, `accountId`, the
                    // terms resource, then `fitId`.
                    path(Url.PLANS_RESOURCE, accountId, Url.TERMS_RESOURCE, fitId)
                }
            }.run {
                try {
                    body<DalteTraTermsApiData>().also {
                        // Stores under the same two keys used for the lookup above, so a repeat
                        // call with the same ids skips the network.
                        cache.setTerms(accountId, fitId, it)
                        builder.globalCallbacks.onGlobalSuccess(referenceId, this)
                    }
                } catch (e: StepUpException) {
                    throw e
                } catch (e: Exception) {
                    throw BundleException(e, this)
                }
            }
        } catch (e: Exception) {
            when (e) {
                is BundleException -> throw AnalyticsUtils.reportGlobalError(
                    e,
                    builder.globalCallbacks,
                    referenceId,
                    e.response
                )

                is StepUpException -> throw e

                is NetworkErrorException -> {
                    builder.globalCallbacks.onGlobalError(referenceId, e, e.response)
                    throw e
                }

                else -> {
                    builder.globalCallbacks.onGlobalError(referenceId, e, null)
                    throw e
                }
            }
        }
    }

    /**
     * Posts a new installment plan. `accountId`, `fitId` and `termCode` are nullable and are sent
     * as given, with no local check.
     */
    override suspend fun createPlan(
        referenceId: String,
        accountId: String?,
        fitId: String?,
        termsAndConditionFlag: Boolean,
        termCode: String?
    ): DalteTraApiData {

        // The constructor is positional: `fitId` comes before `accountId`, so swapping the
        // arguments would silently send them in each other's fields.
        val requestData = CreateInstallmentPaymentRequestApiData(
            fitId,
            accountId,
            termsAndConditionFlag,
            listOf(
                TermsData(termCode, null, null, 0.0, null, null, null, null)
            )
        )

        return try {
            builder.client.post {
                url {
                    path(Url.PLANS_RESOURCE)
                    // `contentType` and `setBody` are extensions on the request builder, not on
                    // `URLBuilder`. Inside this `url` block they resolve to the enclosing request,
                    // so they set the request's header and body.
                    contentType(ContentType.Application.Json)
                    setBody(requestData)
                }
            }.run {
                try {
                    body<DalteTraApiData>().also {
                        // Clears every cached entry, not only this account's, so plans, terms and
                        // transaction lists are all refetched after a plan is created.
                        cache.clear()
                        builder.globalCallbacks.onGlobalSuccess(referenceId, this)
                    }
                } catch (e: StepUpException) {
                    throw e
                } catch (e: Exception) {
                    throw BundleException(e, this)
                }
            }
        } catch (e: Exception) {
            when (e) {
                is BundleException -> throw AnalyticsUtils.reportGlobalError(
                    e,
                    builder.globalCallbacks,
                    referenceId,
                    e.response
                )

                is StepUpException -> throw e

                is NetworkErrorException -> {
                    builder.globalCallbacks.onGlobalError(referenceId, e, e.response)
                    throw e
                }

                else -> {
                    builder.globalCallbacks.onGlobalError(referenceId, e, null)
                    throw e
                }
            }
        }
    }

    /**
     * Builds the same request body as `createPlan` but posts it to the plans resource followed by
     * the block resource. It also clears the whole cache on success.
     */
    override suspend fun validateCreatePlan(
        referenceId: String,
        accountId: String?,
        fitId: String?,
        termsAndConditionFlag: Boolean,
        termCode: String?
    ): DalteTraApiData {

        // Same positional layout as in `createPlan`: one `TermsData` holding `termCode`, the fixed
        // 0.0 in the fourth slot, and nulls elsewhere.
        val requestData = CreateInstallmentPaymentRequestApiData(
            fitId,
            accountId,
            termsAndConditionFlag,
            listOf(
                TermsData(termCode, null, null, 0.0, null, null, null, null)
            )
        )

        return try {
            builder.client.post {
                url {
                    path(Url.PLANS_RESOURCE, Url.BLOCK_V_RESOURCE)
                    contentType(ContentType.Application.Json)
                    setBody(requestData)
                }
            }.run {
                try {
                    body<DalteTraApiData>().also {
                        // Clears the cache here too, so the next read after this call goes to the
                        // network.
                        cache.clear()
                        builder.globalCallbacks.onGlobalSuccess(referenceId, this)
                    }
                } catch (e: StepUpException) {
                    throw e
                } catch (e: Exception) {
                    throw BundleException(e, this)
                }
            }
        } catch (e: Exception) {
            when (e) {
                is BundleException -> throw AnalyticsUtils.reportGlobalError(
                    e,
                    builder.globalCallbacks,
                    referenceId,
                    e.response
                )

                is StepUpException -> throw e

                is NetworkErrorException -> {
                    builder.globalCallbacks.onGlobalError(referenceId, e, e.response)
                    throw e
                }

                else -> {
                    builder.globalCallbacks.onGlobalError(referenceId, e, null)
                    throw e
                }
            }
        }
    }

    /**
     * Sends a PUT with no body. The installment is identified only through the path: plans
     * resource, `accountId`, block resource, `installmentPaymentId`.
     */
    override suspend fun updatePlan(
        referenceId: String,
        accountId: String,
        installmentPaymentId: String
    ): DalteTraPlanApiData {

        return try {
            builder.client.put {
                url {
                    path(Url.PLANS_RESOURCE, accountId, Url.BLOCK_V_RESOURCE, installmentPaymentId)
                }
            }.run {
                try {
                    body<DalteTraPlanApiData>().also {
                        // Clears the whole cache, so a following `getPlans` for this account
                        // returns the server's updated state rather than the cached one.
                        cache.clear()
                        builder.globalCallbacks.onGlobalSuccess(referenceId, this)
                    }
                } catch (e: StepUpException) {
                    throw e
                } catch (e: Exception) {
                    throw BundleException(e, this)
                }
            }
        } catch (e: Exception) {
            when (e) {
                is BundleException -> throw AnalyticsUtils.reportGlobalError(
                    e,
                    builder.globalCallbacks,
                    referenceId,
                    e.response
                )

                is StepUpException -> throw e

                is NetworkErrorException -> {
                    builder.globalCallbacks.onGlobalError(referenceId, e, e.response)
                    throw e
                }

                else -> {
                    builder.globalCallbacks.onGlobalError(referenceId, e, null)
                    throw e
                }
            }
        }
    }

    /**
     * The cache is keyed by account plus the exact date strings. A request for "2" and "3" misses
     * an entry stored for any other strings, even if the range is equivalent. The dates are passed
     * through unparsed.
     */
    override suspend fun getEligibleTransactions(
        referenceId: String,
        accountId: String,
        fromDate: String,
        toDate: String
    ): DalteTraEligibleTransactionsApiData {

        val cacheData = cache.getEligibleTransactions(accountId, fromDate, toDate)

        return cacheData ?: try {
            builder.client.get {
                url {
                    path(Url.TRANSACTIONS_RESOURCE)
                    // Unlike the other endpoints, the account and range travel as query parameters
                    // on a fixed transactions path, not as path segments.
                    parameters.apply {
                        append(Url.QUERY_ACCOUNT_ID, accountId)
                        append(Url.QUERY_FROM, fromDate)
                        append(Url.QUERY_TO, toDate)
                    }
                }
            }.run {
                try {
                    body<DalteTraEligibleTransactionsApiData>().also {
                        // The setter takes the data before the dates, an argument order that
                        // differs from the getter above, so the two must not be aligned by
                        // position.
                        cache.setEligibleTransactions(accountId, it, fromDate, toDate)
                        builder.globalCallbacks.onGlobalSuccess(referenceId, this)
                    }
                } catch (e: StepUpException) {
                    throw e
                } catch (e: Exception) {
                    throw BundleException(e, this)
                }
            }
        } catch (e: Exception) {
            when (e) {
                is BundleException -> throw AnalyticsUtils.reportGlobalError(
                    e,
                    builder.globalCallbacks,
                    referenceId,
                    e.response
                )

                is StepUpException -> throw e

                is NetworkErrorException -> {
                    builder.globalCallbacks.onGlobalError(referenceId, e, e.response)
                    throw e
                }

                else -> {
                    builder.globalCallbacks.onGlobalError(referenceId, e, null)
                    throw e
                }
            }
        }
    }

    /**
     * Returns the account's complete eligible-transaction list, keyed in the cache by `accountId`
     * only.
     */
    override suspend fun getAllEligibleTransactions(
        referenceId: String,
        accountId: String
    ): DalteTraAllEligibleTransactionsApiData {

        val cacheData = cache.getAllEligibleTransactions(accountId)

        return cacheData ?: try {
            builder.client.get {
                url {
                    // Path segments: the all-transactions resource followed by the account id.
                    path(Url.ALL_TRANSACTIONS_RESOURCE, accountId)
                }
            }.run {
                try {
                    body<DalteTraAllEligibleTransactionsApiData>().also {
                        // Stored separately from the date-ranged list, so filling one of the two
                        // does not satisfy a lookup for the other.
                        cache.setAllEligibleTransactions(accountId, it)
                        builder.globalCallbacks.onGlobalSuccess(referenceId, this)
                    }
                } catch (e: StepUpException) {
                    throw e
                } catch (e: Exception) {
                    throw BundleException(e, this)
                }
            }
        } catch (e: Exception) {
            when (e) {
                is BundleException -> throw AnalyticsUtils.reportGlobalError(
                    e,
                    builder.globalCallbacks,
                    referenceId,
                    e.response
                )

                is StepUpException -> throw e

                is NetworkErrorException -> {
                    builder.globalCallbacks.onGlobalError(referenceId, e, e.response)
                    throw e
                }

                else -> {
                    builder.globalCallbacks.onGlobalError(referenceId, e, null)
                    throw e
                }
            }
        }
    }
}
