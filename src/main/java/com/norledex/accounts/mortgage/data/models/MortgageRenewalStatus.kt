/*
 * Carries one loan's renewal state and quoted terms, filled by Gson from JSON keys named exactly
 * like the fields, and Java-serializable as a whole.
 */
package com.norledex.accounts.mortgage.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * The four Boolean flags are independent, so nothing here stops several from being true at once;
 * money and rate fields use BigDecimal to keep decimals exact, and the first-payment date stays an
 * unparsed String.
 */
data class MortgageRenewalStatus(
    @SerializedName("loanNumber")
    val loanNumber: String,
    @SerializedName("eligibility")
    val eligibility: Boolean,
    @SerializedName("awaitingSignature")
    val awaitingSignature: Boolean,
    @SerializedName("processing")
    val processing: Boolean,
    @SerializedName("renewed")
    val renewed: Boolean,
    @SerializedName("productDescription_EN")
    val productDescription_EN: String?,
    @SerializedName("productDescription_FR")
    val productDescription_FR: String?,
    @SerializedName("rateCode")
    val rateCode: String,
    @SerializedName("rateType")
    val rateType: String,
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("paymentAmount")
    val paymentAmount: BigDecimal,
    @SerializedName("paymentFrequency")
    val paymentFrequency: String,
    @SerializedName("newFirstPaymentDate")
    val newFirstPaymentDate: String,
    @SerializedName("quotedRate")
    val quotedRate: BigDecimal,
    @SerializedName("discretionaryPricing")
    val discretionaryPricing: BigDecimal
) : Serializable {
    companion object {
        /**
         * A fixed id lets serialized copies still load after compatible edits to the class.
         */
        private const val serialVersionUID = 1L
    }
}
