package com.norledex.digitalpresentment.domain.repositories

import com.norledex.digitalpresentment.domain.models.DigitalPresentments
import com.norledex.services.adobe.plugins.Proposition
import kotlinx.coroutines.flow.StateFlow

/**
 * Both state properties are StateFlows of nullable types, so collectors must handle null. A new
 * collector always gets the latest value first, then each change.
 */
interface DigitalPresentmentRepository {
    /**
     * Fetches the DigitalPresentments content.
     */
    suspend fun fetchDigitalPresentmentContent()

    /**
     * Fetches propositions from Adobe Journey Optimizer.
     */
    fun fetchAdobeJourneyOptimizerPropositions()

    /**
     * Dismisses the digitalPresentments.
     */
    fun dismissDigitalPresentment()

    /**
     * Consumes the proposition.
     */
    fun consumeProposition()

    /**
     * State of current DigitalPresentments.
     */
    val digitalPresentmentsContentData: StateFlow<DigitalPresentments?>

    /**
     * State of current proposition item.
     */
    val proposition: StateFlow<Proposition?>
}
