/*
 * Carries an adjustment amount with its credit/debit indicator, reason and additional info, each
 * mapped by Gson to the JSON key in its annotation.
 */
package com.norledex.ebanking.dtos.etransfers.remittancedata

import com.norledex.ebanking.dtos.DtoBase
import com.norledex.ebanking.dtos.DtoFunds
import com.google.gson.annotations.SerializedName

/**
 * Only amount has no default, so every constructor call must pass it, even as null.
 */
data class DtoAdjustmentAmountAndReason(
    @SerializedName("amount") var amount: DtoFunds?,
    @SerializedName("creditDebitIndicator") var creditDebitIndicator: String = "",
    @SerializedName("reason") var reason: String = "",
    @SerializedName("additionalInfo") var additionalInfo: String = ""
): DtoBase
