/*
 * Holds the fields of an alert transaction request. It is built either empty or from strings, and
 * the string constructor parses the amount into a BigDecimal.
 */
package com.norledex.ebanking.models

import java.math.BigDecimal

open class AlertTransactionRequestModel {
    var id: String? = null
    var transactionId: String? = null
    var cardDigits: String? = null
    var transactionTime: String? = null
    var transactionDate: String? = null
    var amount: BigDecimal? = null

    constructor() {}
    constructor(
        id: String?,
        transactionId: String?,
        cardDigits: String?,
        transactionTime: String?,
        transactionDate: String?,
        amount: String?
    ) {
        this.id = id
        this.transactionId = transactionId
        this.cardDigits = cardDigits
        this.transactionTime = transactionTime
        this.transactionDate = transactionDate
        // BigDecimal(String) throws on null or non-numeric text. For example, "12.50" parses to
        // 12.50, but "" throws NumberFormatException.
        this.amount = BigDecimal(amount)
    }
}
