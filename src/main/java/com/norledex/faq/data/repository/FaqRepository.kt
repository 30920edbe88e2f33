/*
 * Supplies FAQ content for three FAQ kinds, first asking the server for the injected brand's FAQs
 * and, when that gives a Left or null, parsing a JSON file bundled in the app. getFaqResponse
 * picks the service call and raw resource for each FaqType. getFaqQuestions runs them in that
 * order, and loadFromResources turns the resource text into a FaqModelResponse with a Moshi
 * adapter.
 */
package com.norledex.faq.data.repository

import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.ResourceResult
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.moshi
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.faq.R
import com.norledex.faq.data.model.FaqModelResponse
import com.norledex.faq.data.model.FaqModelResponseJsonAdapter
import com.norledex.faq.data.service.FaqService
import com.norledex.faq.ui.data.FaqType
import com.norledex.tools.core.Either
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class FaqRepository @Inject constructor(
    private val faqService: FaqService,
    @Named("brand") private val brand: String,
    private val resourceFactory: ResourceFactory,
) {

    /**
     * A load error is logged but parsing still runs on the fallback text, so the outcome then
     * comes from the adapter's result or its exception.
     */
    private suspend fun loadFromResources(id: Int): Either<Problems, FaqModelResponse> {
        val result = resourceFactory.loadResources(id)
        val response = when (result) {
            is ResourceResult.Success -> result.result
            is ResourceResult.Error -> {
                Timber.e(result.error)
                ""
            }
        }

        // A null parse result and any thrown Throwable both become GENERIC_ERROR, so this method
        // reports failures only as Left values.
        return try {
            FaqModelResponseJsonAdapter(moshi).fromJson(response)?.let {
                Either.Right(it)
            } ?: run {
                Either.Left(
                    Problems.GENERIC_ERROR
                )
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            Either.Left(
                Problems.GENERIC_ERROR
            )
        }
    }

    // Uses the server response unless it failed, then falls back to the bundled resource.
    private suspend fun getFaqQuestions(
        fetchFromServer: suspend () -> Either<Problems, FaqModelResponse>?,
        fetchFromResources: suspend () -> Either<Problems, FaqModelResponse>,
    ): Either<Problems, FaqModelResponse> {
        // The server fetch always runs first, and the resource loader runs only after it fails.
        val response = fetchFromServer()

        // The server's Problems value is dropped, so a failed server call followed by a failed
        // resource load returns only the resource's error.
        when (response) {
            is Either.Right -> return response
            is Either.Left, null -> Unit
        }

        return fetchFromResources()
    }

    /**
     * This when is an expression, so a new FaqType does not compile until it gets a branch here
     * with its own endpoint and fallback file.
     */
    suspend fun getFaqResponse(faqViewMode: FaqType): Either<Problems, FaqModelResponse> {
        return when (faqViewMode) {
            FaqType.Bills -> getFaqQuestions(
                fetchFromServer = {
                    safeApiCall { faqService.getBillPaymentsFAQs(brand) }
                        .asResult()
                },
                fetchFromResources = { loadFromResources(R.raw.billpayment_faq) }
            )
            FaqType.Emt -> getFaqQuestions(
                fetchFromServer = {
                    safeApiCall { faqService.getRallaRenFAQs(brand) }
                        .asResult()
                },
                fetchFromResources = { loadFromResources(R.raw.rallaren_faq) }
            )
            FaqType.Transfers -> getFaqQuestions(
                fetchFromServer = {
                    safeApiCall { faqService.getTransfersFAQs(brand) }
                        .asResult()
                },
                fetchFromResources = { loadFromResources(R.raw.faq_transfer_funds) }
            )
        }
    }
}
