/*
 * Carries the fields for requesting a single alert transaction's details, with Gson
 * @SerializedName naming each JSON key. The no-argument constructor leaves every field null. The
 * full constructor sets all six fields, and only id may be null.
 */
package com.norledex.ebanking.dtos

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * DTO for Get Single Alert Transaction Details.
 */
open class DtoAlertTransactionRequest : DtoBase {
    @SerializedName(value = "id")
    var id: String? = null

    /**
     * Sent under the JSON key tsysID, not transactionId.
     */
    @SerializedName(value = "tsysID")
    var transactionId: String? = null

    @SerializedName(value = "cardNum")
    var cardDigits: String? = null

    @SerializedName(value = "swpAuthTrxnDate")
    var swpAuthTransactionDate: String? = null

    @SerializedName(value = "swpAuthTrxnTime")
    var swpAuthTransactionTime: String? = null

    @SerializedName(value = "amount")
    var amount: BigDecimal? = null

    constructor()

    constructor(
        id: String?,
        transactionId: String,
        cardDigits: String,
        swpAuthTransactionDate: String,
        swpAuthTransactionTime: String,
        amount: BigDecimal
    ) {
        this.id = id
        this.transactionId = transactionId
        this.cardDigits = cardDigits
        this.swpAuthTransactionDate = swpAuthTransactionDate
        this.swpAuthTransactionTime = swpAuthTransactionTime
        this.amount = amount
    }
}
