/*
 * Holds one mortgage product as Gson reads it from JSON fields of the same names, with rateType
 * falling back to F when Kotlin code builds one without it; it is Serializable with a fixed
 * version ID.
 */
package com.norledex.accounts.mortgage.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MortgageProduct(
    @SerializedName("productName")
    val productName: String,

    @SerializedName("value")
    val value: String,

    @SerializedName("rateCode")
    val rateCode: String,

    @SerializedName("productCode")
    val productCode: String,

    @SerializedName("rateType")
    val rateType: String = "F",
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
