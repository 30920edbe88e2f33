/*
 * Wraps the JSON list of upcoming EMT records together with optional meta data.
 */
package com.norledex.upcomingtransactions.service.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Direct construction must supply eTransfers, while meta defaults to null.
 */
@Keep
data class UpcomingEmtDtoResponse(
    @SerializedName("eTransfers")
    val eTransfers: List<UpcomingEmtDto>,
    @SerializedName("meta")
	val meta: Meta? = null
) : Serializable
