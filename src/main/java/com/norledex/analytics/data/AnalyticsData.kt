/*
 * Defines analytics payload shapes as nested data classes under a holder class; @SerializedName
 * sets each property's Gson JSON key, and every property is nullable, so keys missing from the
 * JSON come back as null.
 */
package com.norledex.analytics.data

import android.os.Parcelable
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.ConversionAnalyticsData
import com.norledex.analytics.models.generic.SearchAnalyticsData
import com.norledex.analytics.models.generic.kt.ChatAnalyticsData
import com.norledex.analytics.models.generic.kt.ErrorAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.FormAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.models.generic.kt.TransactionAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Only namespaces the nested classes, which are not inner and so need no instance of it.
 */
class AnalyticsData {

    /**
     * Each section defaults to null, so callers fill only what they report; events is a var, so
     * replacing it changes equals and hashCode.
     */
    data class AnalyticsStateData(
        @SerializedName("page") val page: PageAnalyticsData? = null,
        @SerializedName("events") var events: EventsAnalyticsData? = null,
        @SerializedName("form") val form: FormAnalyticsData? = null,
        @SerializedName("transaction") val transaction: TransactionAnalyticsData? = null,
        @SerializedName("conversion") val conversion: ConversionAnalyticsData? = null,
        @SerializedName("interaction") val interaction: InteractionAnalyticsData? = null,
        @SerializedName("search") val search: SearchAnalyticsData? = null,
        @SerializedName("chat") val chat: ChatAnalyticsData? = null
    ) : Serializable

    /**
     * interaction has no default and must be passed explicitly, even as null.
     */
    data class AnalyticsActionData(
        @SerializedName("interaction") val interaction: InteractionAnalyticsData?,
        @SerializedName("events") val events: EventsAnalyticsData? = null
    ) : Serializable

    @Parcelize
    data class AnalyticsWithErrorData(
        @SerializedName("page") val page: PageAnalyticsData? = null,
        @SerializedName("events") var events: EventsAnalyticsData? = null,
        @SerializedName("errors") val errors: ErrorAnalyticsData? = null
    ) : Parcelable
}
