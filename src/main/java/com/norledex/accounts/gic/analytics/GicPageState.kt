package com.norledex.accounts.gic.analytics

import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Page analytics payload for AccountDetailsGic
 *
 * @property page  [PageAnalyticsData]
 */
data class GicPageState(
    @SerializedName("page")
    val page: PageAnalyticsData
) : Serializable
