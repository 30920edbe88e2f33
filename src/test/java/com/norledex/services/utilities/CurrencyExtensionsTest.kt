/*
 * Pins how amounts and rates are formatted. English gives "$1,234,567.50" and French gives "1
 * 234,05 $", and any other language falls back to English. Rounding to cents carries into the
 * dollars, and a null or unparseable amount shows an em dash.
 */
package com.norledex.services.utilities

import org.junit.Assert.assertEquals
import org.junit.Test

/** Amounts and rates as the plan screens show them: amount.formatCurrency(lang), rate.formatToSpecifiedDecimalPlaces(2).formatNumber(lang). */
class CurrencyExtensionsTest {

    @Test
    fun amountsAreGroupedByThousandsInEachLanguage() {
        assertEquals("$1,234,567.50", 1234567.5.formatCurrency("en"))
        assertEquals("1 234,05 $", 1234.05.formatCurrency("fr"))
        assertEquals("-$12.30", (-12.3).formatCurrency("en"))
        // Any other language gets the English form.
        assertEquals("$999.00", 999.0.formatCurrency("es"))
    }

    @Test
    fun centsThatRoundUpCarryIntoTheDollars() {
        assertEquals("$3.00", 2.999.formatCurrency("en"))
        // 999.996 rounds to 1000.00, which is then grouped as "1 000,00 $".
        assertEquals("1 000,00 $", 999.996.formatCurrency("fr"))
    }

    @Test
    fun missingOrUnreadableAmountShowsADash() {
        assertEquals("\u2014", (null as Double?).formatCurrency("en"))
        // A comma decimal is not parsed, so this string falls to the dash.
        assertEquals("\u2014", "12,50".formatCurrency("en"))
        assertEquals("$12.50", "12.5".formatCurrency("en"))
    }

    @Test
    fun rateIsRoundedToTwoPlacesBeforeItIsFormatted() {
        assertEquals("5.00", 4.996.formatToSpecifiedDecimalPlaces(2).formatNumber("en"))
        assertEquals("19,90", 19.9.formatToSpecifiedDecimalPlaces(2).formatNumber("fr"))
        assertEquals("1,234.57", 1234.567.formatToSpecifiedDecimalPlaces(2).formatNumber("en"))
    }
}
