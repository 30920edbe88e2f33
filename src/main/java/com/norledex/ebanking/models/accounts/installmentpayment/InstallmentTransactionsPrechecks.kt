/*
 * Holds one transaction's precheck result as parsed from JSON and maps its raw status string onto
 * PrecheckStatus.
 */
package com.norledex.ebanking.models.accounts.installmentpayment

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstallmentTransactionsPrechecks(
    @SerializedName("id") val id: String?,
    @SerializedName("fitId") val fitId: String?,
    @SerializedName("installmentPaymentStatus") val installmentPaymentPrecheckStatus: String?
){
    /**
     * The match is exact and case-sensitive against CHECK and INELIGIBLE; null or any other string
     * gives UNKNOWN.
     */
    fun getPrecheckStatus(): PrecheckStatus {
        return when {
            installmentPaymentPrecheckStatus == PrecheckStatus.CHECK.status -> PrecheckStatus.CHECK
            installmentPaymentPrecheckStatus == PrecheckStatus.INELIGIBLE.status -> PrecheckStatus.INELIGIBLE
            else -> PrecheckStatus.UNKNOWN
        }
    }
}
