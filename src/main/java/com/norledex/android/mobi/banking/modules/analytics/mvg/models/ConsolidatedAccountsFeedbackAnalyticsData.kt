/*
 * Holds the consolidated accounts feedback survey analytics as five nullable action entries, each
 * mapped by its Gson serialized name to one survey step: invited, accepted, displayed, submitted
 * or error. Each entry stays null until a deserializer writes the field or the key is present in
 * the source JSON.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An instance of Serializable which contains the CAD User Feedback analytics.
 *
 */
class ConsolidatedAccountsFeedbackAnalyticsData : Serializable {
    @SerializedName("action_survey_invited")
    var consolidatedAccountsFeedbackSurveyInvited: TrackActionAnalyticsData? = null
        /**
         * The private setter leaves callers read-only access, so values arrive only through
         * deserialization, not assignment.
         */
        private set
    @SerializedName("action_survey_accepted")
    var consolidatedAccountsFeedbackSurveyAccepted: TrackActionAnalyticsData? = null
        private set
    @SerializedName("action_survey_displayed")
    var consolidatedAccountsFeedbackSurveyDisplayed: TrackActionAnalyticsData? = null
        private set
    @SerializedName("action_survey_submitted")
    var consolidatedAccountsFeedbackSurveySubmitted: TrackActionAnalyticsData? = null
        private set
    /**
     * A missing "action_survey_error" key leaves this null, so readers must null-check.
     */
    @SerializedName("action_survey_error")
    var consolidatedAccountsFeedbackSurveyError: TrackActionAnalyticsData? = null
        private set
}
