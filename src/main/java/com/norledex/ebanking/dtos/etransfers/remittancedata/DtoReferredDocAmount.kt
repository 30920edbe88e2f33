/*
 * Holds the amounts for one referred document: the amount due, the amount remitted, and a list of
 * adjustments with their reasons.
 */
package com.norledex.ebanking.dtos.etransfers.remittancedata

import com.norledex.ebanking.dtos.DtoBase
import com.norledex.ebanking.dtos.DtoFunds
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so an instance can be built with nulls and its fields replaced
 * later; the adjustment list is a mutable ArrayList.
 */
data class DtoReferredDocAmount(
    @SerializedName("duePayableAmount")
    var duePayableAmount : DtoFunds?,

    @SerializedName("adjustmentAmountAndReason")
    var adjustmentAmountAndReason : ArrayList<DtoAdjustmentAmountAndReason>?,

    @SerializedName("remittedAmount")
    var remittedAmount : DtoFunds?,
) : DtoBase
