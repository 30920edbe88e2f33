/*
 * Wraps the per-transaction precheck results; Gson reads the list under the
 * installmentPrecheckedTransactions key.
 */
package com.norledex.ebanking.models.accounts.installmentpayment

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstallmentPrechecks(
    @SerializedName("installmentPrecheckedTransactions")
    val installmentPaymentPrechecks: List<InstallmentTransactionsPrechecks>
) : DtoBase
