/*
 * Holds one funds transfer as read from or written to JSON by Moshi, with every value kept as a
 * string, including the amount, dates, counts and exchange rate. Serializable lets the whole
 * object be passed as one value. Its only logic decides from the two account currency codes
 * whether the transfer crosses currencies.
 */
package com.norledex.transferfunds.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The generated adapter needs amount, frequency and startDate present and non-null, and fails on
 * JSON that lacks them; every other field may be absent and reads as null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Transfer(
    @Json(name = "id")
    val id: String?,
    @Json(name = "fromAccountId")
    val fromAccountId: String?,
    @Json(name = "toAccountId")
    val toAccountId: String?,
    @Json(name = "fromAccountNumber")
    val fromAccountNumber: String?,
    @Json(name = "toAccountNumber")
    val toAccountNumber: String?,
    @Json(name = "amount")
    val amount: String,
    @Json(name = "frequency")
    val frequency: String,
    @Json(name = "startDate")
    val startDate: String,
    @Json(name = "stopCondition")
    val stopCondition: String?,
    @Json(name = "transfersCount")
    val transfersCount: String?,
    @Json(name = "endDate")
    val endDate: String?,
    @Json(name = "referenceNumber")
    val referenceNumber: String?,
    @Json(name = "toAccountType")
    val toAccountType: String?,
    @Json(name = "toAccountCurrencyCode")
    val toAccountCurrencyCode: String?,
    @Json(name = "fromAccountCurrencyCode")
    val fromAccountCurrencyCode: String?,
    @Json(name = "selectedCurrencyCode")
    val selectedCurrencyCode: String?,
    @Json(name = "convertedAmount")
    val convertedAmount: String?,
    @Json(name = "exchangeRate")
    val exchangeRate: String?,
    @Json(name = "exchangeRateCounterCurrency")
    val exchangeRateCounterCurrency: String?
) : Serializable {
    fun isCrossBorder(): Boolean {
        // Both codes must be present. Example: "USD" and "usd" give false, "USD" and "EUR" give
        // true, and a null or empty code on either side gives false.
        return !fromAccountCurrencyCode.isNullOrEmpty() &&
                !toAccountCurrencyCode.isNullOrEmpty() &&
                !fromAccountCurrencyCode.equals(toAccountCurrencyCode, ignoreCase = true)
    }
}
