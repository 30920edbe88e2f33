package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

/**
 * Interface able to track relevant analytics associated with Feedback in Consolidated Accounts.
 */
interface ConsolidatedAccountsFeedbackAnalytics {

    /**
     * Start of Feedback Track clicks
     */
    fun trackConsolidatedAccountsFeedbackInvitedAction(surveyId: String, surveyType: String)

    /**
     * Every feedback event takes the same surveyId and surveyType pair, so events for one survey
     * can be linked.
     */
    fun trackConsolidatedAccountsFeedbackInviteAccepetedAction(surveyId: String, surveyType: String)

    fun trackConsolidatedAccountsFeedbackSurveyDisplayedAction(surveyId: String, surveyType: String)

    fun trackConsolidatedAccountsFeedbackSurveyErrorAction(surveyId: String, surveyType: String)

    /**
     * Only the submitted event also carries the feedbackID.
     */
    fun trackConsolidatedAccountsFeedbackSurveySubmittedAction(surveyId: String, surveyType: String, feedbackID: String)
    /**
     * End of Feedback Track clicks
     */
}
