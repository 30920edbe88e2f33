/*
 * Holds optional currency, amount and cadAmount strings and formats the amount for display.
 */
package com.norledex.ebanking.dtos.accounts.details

import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.CurrencyUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailsFunds(@Json(name = "currency") val currency: String?,
                        @Json(name = "amount") val amount: String?,
                        @Json(name = "cadAmount") val cadAmount: String?) {
    /**
     * A null amount yields the not-available text, and !! throws if that text is null; otherwise
     * amount and currency go to formatCurrency, and cadAmount is ignored.
     */
    fun getFormattedAmount(): String =
        if (amount == null) SERVICES.format.formattedNotAvailable!!
        else
            CurrencyUtils.formatCurrency(this.amount, this.currency).toString()
}
