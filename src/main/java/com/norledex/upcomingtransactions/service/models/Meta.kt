/*
 * Holds paging and period details that Gson reads from a response: whether more items follow, the
 * limit, the offset, the month and the year.
 */
package com.norledex.upcomingtransactions.service.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, which gives a no-argument constructor, so Gson leaves absent keys
 * null.
 */
@Keep
data class Meta(
        @SerializedName("hasNext")
        val hasNext: Boolean? = null,
        @SerializedName("limit")
        val limit: Int? = null,
        @SerializedName("month")
        val month: Int? = null,
        @SerializedName("offset")
        val offset: Int? = null,
        @SerializedName("year")
        val year: Int? = null
) : Serializable
