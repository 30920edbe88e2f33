/*
 * Turns link-account screen events into analytics payloads and hands them to a
 * GlobalAnalyticsTrackingPackage. Page views and the link-card outcome take the state path: the
 * payload is added to the package's state map, then trackState runs. Tooltip and accordion taps
 * take the action path: the payload is added to the action map, then trackAction runs. Every
 * method stages its payload before calling the matching track method on the same package.
 */
package com.norledex.linkaccount.ui.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.ErrorAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.FormAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.linkaccount.ui.analytics.LinkAccountAnalyticsConstants.LINKED_CARDS_ACCORDION_INTERACTION_NAME
import com.norledex.linkaccount.ui.analytics.LinkAccountAnalyticsConstants.LINK_ACCOUNT_CANNOT_PAY
import com.norledex.linkaccount.ui.analytics.LinkAccountAnalyticsConstants.LINK_ACCOUNT_SYSTEM_ERROR
import com.norledex.linkaccount.ui.analytics.LinkAccountAnalyticsConstants.LINK_TO_PAY_PAGE_NAME
import com.norledex.linkaccount.ui.analytics.LinkAccountAnalyticsConstants.MAX_CARDS_TOOLTIP_INTERACTION_NAME
import com.norledex.linkaccount.ui.analytics.LinkAccountAnalyticsConstants.PRIMARY_CARD_TOOLTIP_INTERACTION_NAME
import com.norledex.linkaccount.ui.analytics.LinkAccountAnalyticsConstants.WHY_LINK_ACCORDION_INTERACTION_NAME

/**
 * The package defaults to a new instance, so a tracker built without an argument gets its own
 * package. Passing one in lets several trackers share it.
 */
class LinkedAccountAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) {

    fun trackStateLinkAccountSystemError() {
        // The hierarchy is left empty, so only the page name tells the three state methods apart.
        val systemErrorPageData = PageAnalyticsData(pageHierarchy = "", pageName = LINK_ACCOUNT_SYSTEM_ERROR)
        val analyticsStateData = AnalyticsData.AnalyticsStateData(page = systemErrorPageData)
        globalTracking.addAnalyticsPayloadToStateMap(analyticsStateData)
        globalTracking.trackState()
    }

    fun trackStateLinkAccountCannotPay() {
        val cannotPayPageData = PageAnalyticsData(pageHierarchy = "", pageName = LINK_ACCOUNT_CANNOT_PAY)
        val analyticsStateData = AnalyticsData.AnalyticsStateData(page = cannotPayPageData)
        globalTracking.addAnalyticsPayloadToStateMap(analyticsStateData)
        globalTracking.trackState()
    }

    fun trackStateLinkAccountLinkToPay() {
        val linkToPayPageData = PageAnalyticsData(pageHierarchy = "", pageName = LINK_TO_PAY_PAGE_NAME)
        val analyticsStateData = AnalyticsData.AnalyticsStateData(page = linkToPayPageData)
        globalTracking.addAnalyticsPayloadToStateMap(analyticsStateData)
        globalTracking.trackState()
    }

    fun trackPrimaryCardTooltipClicked() {
        val primaryCardTooltipInteraction = InteractionAnalyticsData(name = PRIMARY_CARD_TOOLTIP_INTERACTION_NAME)
        // Tooltip taps send no page data, only an interaction name and a deeplinking event.
        val actionAnalyticsData = AnalyticsData.AnalyticsActionData(
            events = EventsAnalyticsData(deeplinking = true),
            interaction = primaryCardTooltipInteraction,
        )
        globalTracking.addAnalyticsPayloadToActionMap(actionAnalyticsData)
        globalTracking.trackAction()
    }

    fun trackMaxCardsTooltipClicked() {
        val maxCardsTooltipInteraction = InteractionAnalyticsData(name = MAX_CARDS_TOOLTIP_INTERACTION_NAME)
        val actionAnalyticsData = AnalyticsData.AnalyticsActionData(
            events = EventsAnalyticsData(deeplinking = true),
            interaction = maxCardsTooltipInteraction,
        )
        globalTracking.addAnalyticsPayloadToActionMap(actionAnalyticsData)
        globalTracking.trackAction()
    }

    /**
     * Reports the link-card form outcome in one state call. When isError is false, it sends the
     * page, form-complete and form-success events, the link-card form with the given step, and any
     * interaction. When isError is true, it sends the page, an error event and the error details,
     * and leaves out the form and the interaction. Every parameter has a default, so a bare call
     * reports a success with null page fields.
     */
    fun trackLinkCard(
        formStepName: String? = null,
        pageName: String? = null,
        pageHierarchy: String? = null,
        isError: Boolean = false,
        code: String? = null,
        type: String? = null,
        field: String? = null,
        interactionName: String? = null
    ) {

        val actionEventsData = when {
            isError -> EventsAnalyticsData(isError = true)
            else -> EventsAnalyticsData(formComplete = true, formSuccess = true)
        }

        // Code, type and field are used only on error; on success they are ignored even if they
        // are passed.
        val errorData: ErrorAnalyticsData? = if (isError) ErrorAnalyticsData(
            code = code,
            type = type,
            field = field,
        ) else null

        // A null interactionName leaves the interaction out of the state payload instead of
        // sending an empty name.
        val interactionData = interactionName?.let { InteractionAnalyticsData(name = it) }
        val pageData = PageAnalyticsData(pageHierarchy = pageHierarchy, pageName = pageName)

        val formName = "link-card"

        val formData = if (isError) null else FormAnalyticsData(name = formName, stepName = formStepName)

        val analyticsStateData = AnalyticsData.AnalyticsStateData(
            page = pageData, events = actionEventsData, form = formData, interaction = interactionData
        )

        // errorData is non-null exactly when isError is true. So failures send the error payload
        // and successes send analyticsStateData. For example, with isError=true and code="E1", the
        // payload holds the page, the isError event and that code, and analyticsStateData goes
        // unused.
        val payload = errorData?.let {
            AnalyticsData.AnalyticsWithErrorData(
                page = pageData, events = actionEventsData, errors = it
            )
        } ?: analyticsStateData

        globalTracking.addAnalyticsPayloadToStateMap(payload)
        globalTracking.trackState()
    }

    /**
     * Both accordion methods match the tooltip ones: an action with deeplinking set and the
     * matching accordion interaction name.
     */
    fun trackActionLinkAccountAccordionWhyLinkCc() {
        val actionEventsData = EventsAnalyticsData(deeplinking = true)
        val interactionData = InteractionAnalyticsData(name = WHY_LINK_ACCORDION_INTERACTION_NAME)
        val actionAnalyticsData = AnalyticsData.AnalyticsActionData(events = actionEventsData, interaction = interactionData)
        globalTracking.addAnalyticsPayloadToActionMap(actionAnalyticsData)
        globalTracking.trackAction()
    }

    fun trackActionLinkAccountAccordionLinkedCc() {
        val actionEventsData = EventsAnalyticsData(deeplinking = true)
        val interactionData = InteractionAnalyticsData(name = LINKED_CARDS_ACCORDION_INTERACTION_NAME)
        val actionAnalyticsData = AnalyticsData.AnalyticsActionData(events = actionEventsData, interaction = interactionData)
        globalTracking.addAnalyticsPayloadToActionMap(actionAnalyticsData)
        globalTracking.trackAction()
    }

}
