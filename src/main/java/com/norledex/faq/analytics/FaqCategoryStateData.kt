/*
 * State payload for an FAQ category page, serialized by Gson with its page data under "page".
 */
package com.norledex.faq.analytics

import androidx.annotation.Keep
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class FaqCategoryStateData(

    @SerializedName("page" ) val page: PageAnalyticsData

): Serializable
