/*
 * Holds three nullable strings, all null until set, with no @SerializedName keys.
 */
package com.norledex.analytics.models.generic

import java.io.Serializable

class FeedbackSurveyAnalyticsData:Serializable {

    var type:String? = null
    var feedbackID:String? = null
    var id:String? = null

}
