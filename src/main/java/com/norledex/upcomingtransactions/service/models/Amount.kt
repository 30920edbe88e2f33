/*
 * Holds amount, CAD amount and currency code as strings; each defaults to null, so missing JSON
 * keys stay null.
 */
package com.norledex.upcomingtransactions.service.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Amount(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("cadAmount")
    val cadAmount: String? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
) : Serializable
