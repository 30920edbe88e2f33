/*
 * Holds the analytics values for one transaction under fixed JSON keys for Gson, and is
 * Serializable like the page model.
 */
package com.norledex.analytics.models.generic.kt

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransactionAnalyticsData(
    @SerializedName("id") var id: String? = null,
    @SerializedName("from") var from: String? = null,
    @SerializedName("to") var to: String? = null,
    @SerializedName("servicefee") var serviceFee: Double? = 0.0,
    @SerializedName("amount") var amount: Double? = 0.0,
    @SerializedName("units") var units: Int? = 0,
    @SerializedName("frequency") var frequency: String? = null,
    @SerializedName("isexternal") var isExternal: Boolean? = false,
): Serializable
