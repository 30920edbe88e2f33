/*
 * Turns the repository's proposition flow and its presentment content flow into one UI state for
 * the proposition's first item. That state is exposed, with consecutive duplicates removed, as a
 * flow wrapper. While either input is null, null is emitted. When both are present but no content
 * entry matches, the proposition is consumed through the repository and null is emitted.
 * updateProposition starts both fetches, and their results reach the UI only through the
 * repository flows that invoke() combines.
 */
package com.norledex.digitalpresentment.ui.screens.main

import com.norledex.digitalpresentment.domain.analytics.DigitalPresentmentAnalyticsHelper
import com.norledex.digitalpresentment.domain.repositories.DigitalPresentmentRepository
import com.norledex.digitalpresentment.ui.router.DigitalPresentmentFeatureRouter
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.getFormattedDateCustom
import com.norledex.services.utilities.formatStringDate
import com.norledex.services.utilities.kotlin.asFlowWrapper

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class AdobeJourneyOptimizerUseCase(internal val digitalPresentmentRepository: DigitalPresentmentRepository,
                                   internal val locale: Locale,
                                   internal val digitalPresentmentFeatureRouter: DigitalPresentmentFeatureRouter,
                                   internal val analyticsHelper: DigitalPresentmentAnalyticsHelper,
) {

    /**
     * Scope on Dispatchers.Default, used here only by updateProposition to run the content fetch
     * off the caller's thread.
     */
    internal val scope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext = Dispatchers.Default
    }

    /**
     * Built when the object is constructed; equal consecutive states, including repeated nulls,
     * are not passed on to collectors.
     */
    val digitalPresentmentApiDataFlowWrapper = invoke()
        .distinctUntilChanged()
        .asFlowWrapper()

    operator fun invoke(): Flow<DigitalPresentmentUiState?> {
        return combine(propositionStateFlow, digitalPresentmentRepository.digitalPresentmentsContentData) { proposition, digitalPresentmentsContentData ->
            if (proposition != null && digitalPresentmentsContentData != null) {
                // Only the first item is used; with no items the id is null, and the search below
                // then matches an entry whose metadata or presentmentId is null.
                val id = proposition.items?.firstOrNull()?.presentmentId
                val result = digitalPresentmentsContentData.presentments?.firstOrNull {
                    it.metadata?.presentmentId == id
                }
                result?.let {
                    // Missing strings become empty. url takes ctaApiData.url when
                    // overrideCtaHandler is true and urlAndroid otherwise.
                    return@combine DigitalPresentmentUiState(
                        presentmentId = result.metadata?.presentmentId ?: "",
                        ajoId = proposition.items?.firstOrNull()?.id ?: "",
                        pushOfferId = proposition.items?.firstOrNull()?.pushOfferId ?: "",
                        hiddenAdStartText = result.hiddenAdStartText ?: "",
                        hiddenAdEndText = result.hiddenAdEndText ?: "",
                        htmlContent = result.templateStyle ?: "",
                        message = result.message?.run {
                            // Every occurrence of the placeholder is replaced by the first item's
                            // formatted fundAccountDate, so "Fund by {{fundAccountDate}}" gets the
                            // date in place of the braces.
                            if (this.contains("{{fundAccountDate}}")) {
                                replace(
                                    "{{fundAccountDate}}",
                                    proposition.items?.firstOrNull()?.fundAccountDate.formatStringDate().getFormattedDateCustom()
                                )
                            } else {
                                this
                            }
                        } ?: "",
                        ctaText = result.ctaApiData?.text ?: "",
                        ctaLabelNative = result.ctaApiData?.labelNative ?: "",
                        ctaUrlAndroid = result.ctaApiData?.urlAndroid ?: "",
                        url = if (result.ctaApiData?.overrideCtaHandler == true) result.ctaApiData?.url.orEmpty() else result.ctaApiData?.urlAndroid.orEmpty(),
                        imgResId = result.iconUrlPng ?: "",
                        dismissibleFlag = result.dismissibleFlag,
                        overrideCtaHandler = result.ctaApiData?.overrideCtaHandler ?: false,
                        abandonmentFlag = proposition.items?.firstOrNull()?.abandonmentAjoPushOfferCheck,
                    )
                }
                // No matching presentment content for the current proposition
                digitalPresentmentRepository.consumeProposition()
            }
            // Reached when either input is null or when no content matched.
            return@combine null
        }
    }

    /**
     * A getter rather than a stored field, so each read goes back to the repository and using it
     * in the initializer above works.
     */
    internal val propositionStateFlow get() = digitalPresentmentRepository.proposition

    fun updateProposition() {
        scope.launch {
            digitalPresentmentRepository.fetchDigitalPresentmentContent()
        }
        // Runs right after the launch returns, so the two fetches are not ordered against each
        // other.
        digitalPresentmentRepository.fetchAdobeJourneyOptimizerPropositions()
    }
}
