/*
 * Gson model pairing a page's name with its hierarchy string.
 */
package com.norledex.analytics.models

import com.google.gson.annotations.SerializedName

data class PageAnalyticsData(
    @SerializedName("hierarchy")
    val hierarchy: String,
    @SerializedName("name")
    val name: String
)
