/*
 * Describes a repeating schedule with dates and frequency kept as raw strings and every field
 * defaulting to null.
 */
package com.norledex.upcomingtransactions.service.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class RallaRenSchedule(
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("frequency")
    val frequency: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("stopCondition")
    val stopCondition: String? = null,
    @SerializedName("transfersCount")
    val transferCount: Int? = null
) : Serializable
