/*
 * Holds two pieces of digital presentment state as StateFlows: the latest Adobe proposition and
 * the remote presentment content. Propositions arrive through an SDK callback. Both
 * consumeProposition and dismissDigitalPresentment clear the proposition to null. Content is
 * fetched from the remote resource repository using a path chosen by locale, and only successful
 * results are stored. Observers read the read-only flows, while writes go through the backing
 * mutable ones.
 */
package com.norledex.digitalpresentment.data.datasources

import androidx.annotation.VisibleForTesting
import com.norledex.digitalpresentment.DigitalPresentmentConstants
import com.norledex.digitalpresentment.domain.models.DigitalPresentments
import com.norledex.digitalpresentment.domain.repositories.DigitalPresentmentRepository
import com.norledex.services.adobe.plugins.AdobeSdkPlugin
import com.norledex.services.adobe.plugins.Proposition
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.remoteresource.data.models.FileProperties
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.reflect.typeOf

internal class DigitalPresentmentRepositoryImpl(
    private val adobeSdkPlugin: AdobeSdkPlugin,
    private val remoteResourceRepository: RemoteResourceRepository,
    private val locale: Locale
) : DigitalPresentmentRepository {

    /**
     * Left internal so tests can set or inspect the proposition without going through the SDK.
     */
    @VisibleForTesting
    internal val _adobeJourneyOptimizerOffersData: MutableStateFlow<Proposition?> =
        MutableStateFlow(null)
    override val proposition: StateFlow<Proposition?> =
        _adobeJourneyOptimizerOffersData.asStateFlow()

    /**
     * Starts as null until the first successful fetch, so collectors must treat null as not
     * loaded.
     */
    private val _digitalPresentmentsContentData: MutableStateFlow<DigitalPresentments?> = MutableStateFlow(null)
    override val digitalPresentmentsContentData: StateFlow<DigitalPresentments?> = _digitalPresentmentsContentData.asStateFlow()

    /**
     * Keeps the proposition that the SDK hands back, overwriting any earlier one.
     */
    override fun fetchAdobeJourneyOptimizerPropositions() {
        adobeSdkPlugin.updatePropositions { proposition ->
            _adobeJourneyOptimizerOffersData.value = proposition
        }
    }

    override fun consumeProposition() {
        _adobeJourneyOptimizerOffersData.value = null
    }

    override suspend fun fetchDigitalPresentmentContent() {
        val fileProperties =
            FileProperties(
                DigitalPresentmentConstants.DIGITALPRESENTMENT_REMOTE_RESOURCE_FILE_NAME,
                urlPath = if (locale.lang == "fr") {
                    DigitalPresentmentConstants.DIGITALPRESENTMENT_REMOTE_RESOURCE_FR_URL
                } else {
                    DigitalPresentmentConstants.DIGITALPRESENTMENT_REMOTE_RESOURCE_EN_URL
                },
            )


        // Suspends for as long as the flow keeps emitting; each successful result replaces the
        // stored content, so only the latest is kept.
        remoteResourceRepository.fetchAemResource<DigitalPresentments>(
            fileProperties = fileProperties,
            targetType = typeOf<DigitalPresentments>()
        ).collect { result ->
            if (result is NetworkResultState.Success) {
                // Loading or error results leave any previously stored content unchanged.
                _digitalPresentmentsContentData.value = result.data
            }
        }
    }

    override fun dismissDigitalPresentment() {
        // Clears the proposition exactly as consumeProposition does, so observers of proposition
        // receive null.
        _adobeJourneyOptimizerOffersData.value = null
    }
}
