/*
 * Divides an amount in minor units by 100, so "1250" becomes 12.5. CAD and all other currency
 * codes then go through separate formatters.
 */
package com.norledex.threeds.ui.utils

import com.norledex.tools.basic.CurrencyUtils
import java.math.BigDecimal

fun formatTransactionAmount(amount: String, currencyCode: String): String {
    val bigDecimal = BigDecimal(amount).divide(BigDecimal(100.0))
    val formattedAmount = if (currencyCode == CurrencyUtils.Currency.CAD.code) {
        CurrencyUtils.formatCurrency(bigDecimal, currencyCode)
    } else {
        CurrencyUtils.formatForeignCurrency(bigDecimal, currencyCode)
    }
    return formattedAmount.toString()
}
