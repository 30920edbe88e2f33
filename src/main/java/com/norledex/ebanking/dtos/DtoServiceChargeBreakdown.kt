/*
 * Read-only breakdown of service charges. Gson fills the four nullable fee amounts by reflection,
 * while Kotlin callers can only read them because the setters are private.
 */
package com.norledex.ebanking.dtos

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

class DtoServiceChargeBreakdown : Serializable {

    @SerializedName("cappedMonthlyFee")
    var cappedMonthlyFee: BigDecimal? = null
        private set
    @SerializedName("monthlyFee")
    var monthlyFee: BigDecimal?  = null
        private set
    @SerializedName("recordKeepingFee")
    var recordKeepingFee: BigDecimal? = null
        private set
    @SerializedName("transactionsFee")
    var transactionsFee: BigDecimal? = null
        private set

}
