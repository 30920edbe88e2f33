/*
 * Holds one currency-conversion quote between two accounts, mapped to and from the JSON keys named
 * in the annotations. It works out counterpart currency and amounts by checking whether the
 * selected currency is the source account's currency.
 */
package com.norledex.transferfunds.data.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class CurrencyRate
    (
    @Json(name = "id") val id: String,
    @Json(name = "amount") val amount: String?,
    @Json(name = "convertedAmount") val convertedAmount: String?,
    @Json(name = "exchangeRate") val exchangeRate: String?,
    @Json(name = "exchangeRateCounterCurrency") val exchangeRateCounterCurrency: String?,
    @Json(name = "rateAvailableForPeriod") val rateAvailableForPeriodInMillis: String?,
    @Json(name = "fromAccountId") val fromAccountId: String?,
    @Json(name = "toAccountId") val toAccountId: String?,
    @Json(name = "selectedCurrencyCode") val selectedCurrencyCode: String?,
    @Json(name = "toAccountCurrencyCode") val toAccountCurrencyCode: String?,
    @Json(name = "fromAccountCurrencyCode") val fromAccountCurrencyCode: String?
) : Serializable {

    // If the selected code equals the from-account code, this gives the to-account code; otherwise
    // it gives the from-account code. For example, selected EUR, from EUR and to USD gives USD.
    // The string template turns a null code into the text "null".
    val counterCurrencyCode: String
        get() = if (selectedCurrencyCode == fromAccountCurrencyCode) {
            "$toAccountCurrencyCode"
        } else {
            "$fromAccountCurrencyCode"
        }

    // This uses the same test as withdrawAmount but picks the other field, so for any one instance
    // the two getters never return the same property of amount and convertedAmount.
    val transferAmount: String
        get() = if (selectedCurrencyCode == fromAccountCurrencyCode) {
            "$convertedAmount"
        } else {
            "$amount"
        }

    val withdrawAmount: String
        get() = if (selectedCurrencyCode == fromAccountCurrencyCode) {
            "$amount"
        } else {
            "$convertedAmount"
        }
}
