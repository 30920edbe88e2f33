/*
 * Turns insights and settings screens and actions into analytics calls by reading prebuilt records
 * from two raw resources and passing their page, form, event, interaction and conversion pieces to
 * inherited staging methods. Each state or action method stages its pieces first and then calls
 * trackState or trackAction from the base package, so staging must come before the send. Several
 * methods pick a digital-money-management record instead of the plain one when the ignitePlanner
 * feature check passes. Injection methods stage interaction data with a true flag and make no send
 * call of their own.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.ConversionAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.WelviLiaAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.WelviLiaAnalyticsData
import com.norledex.ebanking.models.config.RolloutServices

class WelviLiaAnalyticsTracking : GlobalAnalyticsTrackingPackage(), WelviLiaAnalytics {
    /**
     * Placeholder inside a loaded page hierarchy that trackInsightsClickState swaps for the
     * caller's value, so a hierarchy "a:{template-mapping}:b" given "x" becomes "a:x:b".
     */
    private val hierarchyTemplate = "{template-mapping}"
    /**
     * A var, unlike the settings record, because trackInsightsClickState edits its page in place
     * and the reset below swaps in a fresh copy.
     */
    private var insightsAnalyticsData =
        createAnalyticsData(R.raw.analytics_cibc_insights, WelviLiaAnalyticsData::class.java)
    private val settingsAnalyticsData = createAnalyticsData(R.raw.analytics_settings, WelviLiaAnalyticsData::class.java)

    //region Global Tracking Methods
    override fun resetGlobalTrackStateData(
        previousPage: String?,
        previousFormStepNumber: Int,
        previousFormName: String?
    ) {
        // The parent reset runs first, then the insights record is reloaded so the click-state
        // page again holds the placeholder and no earlier page name. After one click-state call
        // the placeholder is gone and later replaces would change nothing. Settings data is not
        // reloaded because nothing here writes to it.
        super.resetGlobalTrackStateData(previousPage, previousFormStepNumber, previousFormName)
        insightsAnalyticsData =
            createAnalyticsData(R.raw.analytics_cibc_insights, WelviLiaAnalyticsData::class.java)
    }

    override fun trackCtaOutOfDateAppState() {
        addPageDataToMap(insightsAnalyticsData?.ctaOutOfDateAppState?.page)
        trackState()
    }

    override fun trackDigitalMoneyManagementBottomNav(
        pageName: String,
        isInsights: Boolean?,
    ) {
        // The interaction name is a fixed bottom-nav prefix with pageName appended, so pageName
        // "budget" gives a name ending in ":advice:budget".
        val interactionAnalytics = InteractionAnalyticsData(
            "cibc:olb:bottom-nav:advice:$pageName"
        )

        // Only an explicit true adds the "insights" conversion; false and null both leave
        // conversion null.
        val conversionAnalyticsData = if (isInsights == true) {
            ConversionAnalyticsData("insights")
        } else null

        // This payload is built here rather than read from a loaded record, then sent as an
        // action.
        addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsStateData(
                conversion = conversionAnalyticsData,
                interaction = interactionAnalytics,
            ))
        trackAction()
    }

    override fun trackGettingThingsReadyInsightAlertsOffAction() {
        // Both alert toggle actions stage interaction data with a false flag and send it at once
        // with trackAction.
        addInteractionDataToMap(insightsAnalyticsData?.gettingThingsReadyInsightAlertsOffAction?.interactionAnalyticsData, false)
        trackAction()
    }

    override fun trackGettingThingsReadyInsightAlertsOnAction() {
        addInteractionDataToMap(insightsAnalyticsData?.gettingThingsReadyInsightAlertsOnAction?.interactionAnalyticsData, false)
        trackAction()
    }

    override fun trackInsightsClickState(
        pageHierarchy: String,
        pageName: String
    ) {
        // If the record, its clickState or its page is missing, the block is skipped and no state
        // is sent.
        insightsAnalyticsData?.clickState?.page?.apply {
            hierarchy = hierarchy.replace(hierarchyTemplate, pageHierarchy)
            name = pageName
            // Staged after both edits, so the sent page carries the substituted hierarchy and the
            // caller's name.
            addPageDataToMap(this)
            trackState()
        }
    }

    override fun trackInsightsSettingsInjection() {
        // When the feature check passes, the digital-money-management settings record is used,
        // otherwise the plain insights one; the opt-out and sign-up methods make the same choice.
        val isInsights = hasFeature("ignitePlanner", RolloutServices.Feature.IGNITE)
        val interactionData =
            if (isInsights) {
                settingsAnalyticsData?.digitalMoneyManagementInsightsSettingsInjection?.interactionAnalyticsData
            } else {
                settingsAnalyticsData?.insightsSettingsInjection?.interactionAnalyticsData
            }
        // Staged with a true flag and not sent here.
        addInteractionDataToMap(interactionData, true)
    }

    override fun trackInsightsSettingsState() {
        val isInsights = hasFeature("ignitePlanner", RolloutServices.Feature.IGNITE)
        val pageData =
            if (isInsights) {
                settingsAnalyticsData?.digitalMoneyManagementInsightsSettingsState?.page
            } else {
                settingsAnalyticsData?.insightsSettingsState?.page
            }
        addPageDataToMap(pageData)
        trackState()
    }

    override fun trackLegalDisclaimerAction() {
        addInteractionDataToMap(insightsAnalyticsData?.legalDisclaimerState?.interactionAnalyticsData, false)
        trackAction()
    }

    fun trackOptInConfirmationState() {
        // Events, form and page are staged from one record before a single trackState; the tour,
        // detail, getting-ready and opt-out state methods repeat this sequence.
        addEventsDataToMap(insightsAnalyticsData?.optInConfirmationState?.events)
        addFormDataToMap(insightsAnalyticsData?.optInConfirmationState?.form)
        addPageDataToMap(insightsAnalyticsData?.optInConfirmationState?.page)
        trackState()
    }

    override fun trackOptInConfirmationTourState(tourPageNumber: Int) {
        // Only tour pages 1, 2 and 3 map to records; any other number, including 0, stages nothing
        // and sends nothing.
        when (tourPageNumber) {
            1 -> {
                addEventsDataToMap(insightsAnalyticsData?.optInConfirmationGuidedTour1State?.events)
                addFormDataToMap(insightsAnalyticsData?.optInConfirmationGuidedTour1State?.form)
                addPageDataToMap(insightsAnalyticsData?.optInConfirmationGuidedTour1State?.page)
                trackState()
            }

            2 -> {
                addEventsDataToMap(insightsAnalyticsData?.optInConfirmationGuidedTour2State?.events)
                addFormDataToMap(insightsAnalyticsData?.optInConfirmationGuidedTour2State?.form)
                addPageDataToMap(insightsAnalyticsData?.optInConfirmationGuidedTour2State?.page)
                trackState()
            }

            3 -> {
                addEventsDataToMap(insightsAnalyticsData?.optInConfirmationGuidedTour3State?.events)
                addFormDataToMap(insightsAnalyticsData?.optInConfirmationGuidedTour3State?.form)
                addPageDataToMap(insightsAnalyticsData?.optInConfirmationGuidedTour3State?.page)
                trackState()
            }
        }

    }

    override fun trackOptInDetailState() {
        addEventsDataToMap(insightsAnalyticsData?.optInDetailsState?.events)
        addFormDataToMap(insightsAnalyticsData?.optInDetailsState?.form)
        addPageDataToMap(insightsAnalyticsData?.optInDetailsState?.page)
        trackState()
    }

    override fun trackOptInGettingThingsReadyState() {
        addEventsDataToMap(insightsAnalyticsData?.optInGettingThingsReadyState?.events)
        addFormDataToMap(insightsAnalyticsData?.optInGettingThingsReadyState?.form)
        addPageDataToMap(insightsAnalyticsData?.optInGettingThingsReadyState?.page)
        trackState()
    }

    override fun trackOptOutConfirmationState() {
        val isInsights = hasFeature("ignitePlanner", RolloutServices.Feature.IGNITE)
        val interactionData =
            if (isInsights) {
                insightsAnalyticsData?.digitalMoneyManagementOptOutConfirmationState
            } else {
                insightsAnalyticsData?.optOutConfirmationState
            }
        // If the chosen record is null, all three staging calls receive null.
        addEventsDataToMap(interactionData?.events)
        addFormDataToMap(interactionData?.form)
        addPageDataToMap(interactionData?.page)
        trackState()

    }

    override fun trackOptOutDetailsState() {
        val isInsights = hasFeature("ignitePlanner", RolloutServices.Feature.IGNITE)
        val interactionData =
            if (isInsights) {
                insightsAnalyticsData?.digitalMoneyManagementOptOutDetailsState
            } else {
                insightsAnalyticsData?.optOutDetailsState
            }
        addEventsDataToMap(interactionData?.events)
        addFormDataToMap(interactionData?.form)
        addPageDataToMap(interactionData?.page)
        trackState()
    }

    override fun trackSettingsAboutInsightsAction() {
        addInteractionDataToMap(insightsAnalyticsData?.settingsAboutInsightsAction?.interactionAnalyticsData, false)
        trackAction()
    }

    /**
     * The three settings injections stage interaction data with a true flag and make no send call.
     */
    override fun trackSettingsGuidedTourInjection() {
        addInteractionDataToMap(insightsAnalyticsData?.settingsGuidedTourInjection?.interactionAnalyticsData, true)
    }

    override fun trackSettingsInsightsHubInjection() {
        addInteractionDataToMap(insightsAnalyticsData?.settingsInsightsHubInjection?.interactionAnalyticsData, true)
    }

    override fun trackSettingsInsightsHubState() {
        addPageDataToMap(insightsAnalyticsData?.settingsInsightsHubState?.page)
        trackState()
    }

    override fun trackSettingsManageInsightAlertsInjection() {
        addInteractionDataToMap(insightsAnalyticsData?.settingsManageInsightAlertsInjection?.interactionAnalyticsData, true)
    }

    override fun trackSignUpPopUpState() {
        val isInsights = hasFeature("ignitePlanner", RolloutServices.Feature.IGNITE)
        val page =
            if (isInsights) {
                insightsAnalyticsData?.digitalMoneyManagementSignUpPopUpState?.page
            } else {
                insightsAnalyticsData?.signUpPopUpState?.page
            }
        addPageDataToMap(page)
        trackState()

    }

    override fun trackSignUpProceedInjection() {
        val isInsights = hasFeature("ignitePlanner", RolloutServices.Feature.IGNITE)
        // When the feature check passes, the proceed step is staged as an action with a false flag
        // and sent at once. Otherwise it is staged as an injection with a true flag and nothing is
        // sent here.
        if (isInsights) {
            addInteractionDataToMap(insightsAnalyticsData?.digitalMoneyManagementSignUpProceedAction?.interactionAnalyticsData, false)
            trackAction()
        } else {
            addInteractionDataToMap(insightsAnalyticsData?.signUpProceedInjection?.interactionAnalyticsData, true)
        }
    }
    //endregion
}
