/*
 * Campaign and strategy are required, and the other five fields default to the string "na".
 */
package com.norledex.analytics.models.generic

import java.io.Serializable

data class TargetOfferAnalyticsData(
    var campaign:String,
    var strategy:String,
    var treatment:String = "na",
    var topic:String = "na",
    var cell:String = "na",
    var startDate:String = "na",
    var endDate:String = "na"
) : Serializable {
}
