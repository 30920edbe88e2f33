/*
 * Holds a campaign's internal and external codes under Gson keys, both empty by default.
 */
package com.norledex.analytics.models.generic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CampaignAnalyticsData : Serializable {
    @SerializedName("internalCode")
    var internalCode = ""

    @SerializedName("externalCode")
    var externalCode = ""
}
