/*
 * Records analytics actions for the consolidated-accounts feedback survey: invited, accepted,
 * displayed, submitted and error. The per-action templates are loaded from a raw resource into
 * feedbackAnalyticsData. Each track method takes its action's interaction, events and survey
 * objects from those templates. It sets a flag and the survey identifiers on them, adds them to
 * the inherited maps, and then calls trackAction. Because those objects are changed in place,
 * resetGlobalTrackStateData reassigns the templates from the same resource before the next
 * tracking state.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.analytics.models.generic.EventsAnalyticsData
import com.norledex.analytics.models.generic.FeedbackSurveyAnalyticsData
import com.norledex.analytics.models.generic.InteractionAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.ConsolidatedAccountsFeedbackAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.ConsolidatedAccountsFeedbackAnalyticsData

class ConsolidatedAccountsFeedbackAnalyticsTracking
    : GlobalAnalyticsTrackingPackage(),
    ConsolidatedAccountsFeedbackAnalytics {

    // Nullable, so every track method reads it through safe calls. If it is null, each method
    // still passes nulls to the inherited add methods and still calls trackAction. @JvmField
    // exposes it to Java callers as a plain field.
    @JvmField
    var feedbackAnalyticsData: ConsolidatedAccountsFeedbackAnalyticsData? = createAnalyticsData(R.raw.analytics_accounts_cv_feedback, ConsolidatedAccountsFeedbackAnalyticsData::class.java)

    // Writes the survey id and type onto the given survey object, then adds it to the action map.
    // feedbackID is written only when a value is passed, so the invited, displayed, error and
    // accepted paths keep whatever feedbackID the template already holds. A null survey object is
    // still handed to addSurveyAnalyticsDataToActionMap.
    fun populateSurveyAnalyticsData(feedbackSurveyAnalyticsData: FeedbackSurveyAnalyticsData?, surveyId: String?, surveyType: String?, feedbackId: String? = null) {
        feedbackSurveyAnalyticsData?.id = surveyId
        feedbackSurveyAnalyticsData?.type = surveyType
        feedbackId?.let { feedbackSurveyAnalyticsData?.feedbackID = it }
        addSurveyAnalyticsDataToActionMap(feedbackSurveyAnalyticsData)
    }

    // Runs the inherited reset first, then reloads the feedback templates so that flags and survey
    // ids written by earlier track calls are not reused.
    override fun resetGlobalTrackStateData(previousPage: String?, previousFormStepNumber: Int, previousFormName: String?) {
        super.resetGlobalTrackStateData(previousPage, previousFormStepNumber, previousFormName)
        feedbackAnalyticsData = createAnalyticsData(R.raw.analytics_accounts_cv_feedback, ConsolidatedAccountsFeedbackAnalyticsData::class.java)
    }

    // Every track method keeps the same order: interaction data, then events data with its flag
    // set, then survey data, and trackAction last, after all three have been added. Here the flag
    // is the invite prompt, keyed surveyinviteprompt.
    override fun trackConsolidatedAccountsFeedbackInvitedAction(surveyId: String, surveyType: String) {
        val interactionAnalyticsData: InteractionAnalyticsData? = feedbackAnalyticsData?.consolidatedAccountsFeedbackSurveyInvited?.interactionAnalyticsData
        addInteractionDataToMap(interactionAnalyticsData, false)

        val eventsAnalyticsData: EventsAnalyticsData? = feedbackAnalyticsData?.consolidatedAccountsFeedbackSurveyInvited?.eventsAnalyticsData
        eventsAnalyticsData?.setFeedbackSurveyInvitePrompt(true)
        addEventsDataToActionMap("surveyinviteprompt", eventsAnalyticsData)

        val feedbackSurveyAnalyticsData: FeedbackSurveyAnalyticsData? = feedbackAnalyticsData?.consolidatedAccountsFeedbackSurveyInvited?.feedbackSurveyAnalyticsData
        populateSurveyAnalyticsData(feedbackSurveyAnalyticsData, surveyId, surveyType)

        trackAction()
    }

    // Sets the survey-view flag, keyed surveyview, on the displayed template.
    override fun trackConsolidatedAccountsFeedbackSurveyDisplayedAction(surveyId: String, surveyType: String) {
        val interactionAnalyticsData: InteractionAnalyticsData? = feedbackAnalyticsData?.consolidatedAccountsFeedbackSurveyDisplayed?.interactionAnalyticsData
        addInteractionDataToMap(interactionAnalyticsData, false)

        val eventsAnalyticsData: EventsAnalyticsData? = feedbackAnalyticsData?.consolidatedAccountsFeedbackSurveyDisplayed?.eventsAnalyticsData
        eventsAnalyticsData?.setFeedbackSurveyView(true)
        addEventsDataToActionMap("surveyview", eventsAnalyticsData)

        val feedbackSurveyAnalyticsData: FeedbackSurveyAnalyticsData? = feedbackAnalyticsData?.consolidatedAccountsFeedbackSurveyDisplayed?.feedbackSurveyAnalyticsData
        populateSurveyAnalyticsData(feedbackSurveyAnalyticsData, surveyId, surveyType)

        trackAction()
    }

    // This is the only path that forwards feedbackID to populateSurveyAnalyticsData, so only the
    // submitted template gets it overwritten.
    override fun trackConsolidatedAccountsFeedbackSurveySubmittedAction(surveyId: String, surveyType: String, feedbackID: String) {
        val interactionAnalyticsData: InteractionAnalyticsData? = feedbackAnalyticsData?.consolidatedAccountsFeedbackSurveySubmitted?.interactionAnalyticsData
        addInteractionDataToMap(interactionAnalyticsData, false)

        val eventsAnalyticsData: EventsAnalyticsData? = feedbackAnalyticsData?.consolidatedAccountsFeedbackSurveySubmitted?.eventsAnalyticsData
        eventsAnalyticsData?.setFeedbackSurveySubmit(true)
        addEventsDataToActionMap("surveysubmit", eventsAnalyticsData)

        val feedbackSurveyAnalyticsData: FeedbackSurveyAnalyticsData? = feedbackAnalyticsData?.consolidatedAccountsFeedbackSurveySubmitted?.feedbackSurveyAnalyticsData
        populateSurveyAnalyticsData(feedbackSurveyAnalyticsData, surveyId, surveyType, feedbackID)

        trackAction()
    }

    // Unlike the other four paths, this one sets isSiteInteraction instead of a survey flag. It
    // also adds the events through addEventsDataToMap, with no key, rather than through
    // addEventsDataToActionMap.
    override fun trackConsolidatedAccountsFeedbackSurveyErrorAction(surveyId: String, surveyType: String) {
        val interactionAnalyticsData: InteractionAnalyticsData? = feedbackAnalyticsData?.consolidatedAccountsFeedbackSurveyError?.interactionAnalyticsData
        addInteractionDataToMap(interactionAnalyticsData, false)

        val eventsAnalyticsData: EventsAnalyticsData? = feedbackAnalyticsData?.consolidatedAccountsFeedbackSurveyError?.eventsAnalyticsData
        eventsAnalyticsData?.isSiteInteraction = true
        addEventsDataToMap(eventsAnalyticsData)

        val feedbackSurveyAnalyticsData: FeedbackSurveyAnalyticsData? = feedbackAnalyticsData?.consolidatedAccountsFeedbackSurveyError?.feedbackSurveyAnalyticsData
        populateSurveyAnalyticsData(feedbackSurveyAnalyticsData, surveyId, surveyType)

        trackAction()
    }

    // Marks the invite as accepted, keyed surveyinviteaccept, using the
    // consolidatedAccountsFeedbackSurveyAccepted template.
    override fun trackConsolidatedAccountsFeedbackInviteAccepetedAction(surveyId: String, surveyType: String) {
        val interactionAnalyticsData: InteractionAnalyticsData? = feedbackAnalyticsData?.consolidatedAccountsFeedbackSurveyAccepted?.interactionAnalyticsData
        addInteractionDataToMap(interactionAnalyticsData, false)

        val eventsAnalyticsData: EventsAnalyticsData? = feedbackAnalyticsData?.consolidatedAccountsFeedbackSurveyAccepted?.eventsAnalyticsData
        eventsAnalyticsData?.setFeedbackSurveyInviteAccept(true)
        addEventsDataToActionMap("surveyinviteaccept", eventsAnalyticsData)

        val feedbackSurveyAnalyticsData: FeedbackSurveyAnalyticsData? = feedbackAnalyticsData?.consolidatedAccountsFeedbackSurveyAccepted?.feedbackSurveyAnalyticsData
        populateSurveyAnalyticsData(feedbackSurveyAnalyticsData, surveyId, surveyType)

        trackAction()
    }
}
