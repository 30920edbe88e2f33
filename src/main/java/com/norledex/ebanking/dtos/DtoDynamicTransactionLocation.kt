package com.norledex.ebanking.dtos

import androidx.annotation.Nullable
import com.google.gson.annotations.SerializedName

/**
 * Object which track the Transaction location text with both english and french text.
 */
data class DtoDynamicTransactionLocation(
    @Nullable
    @SerializedName("en")
    var en: String? = null,
    @Nullable
    @SerializedName("fr")
    var fr: String? = null,
    @Nullable
    @SerializedName("en_accessibility")
    var enAccessibility: String? = null,
    @Nullable
    @SerializedName("fr_accessibility")
    var frAccessibility: String? = null,
    @Nullable
    @SerializedName("value")
    var value: String? = null
) : DtoBase
