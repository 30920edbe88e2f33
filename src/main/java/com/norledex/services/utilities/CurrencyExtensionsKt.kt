/*
 * Formats amounts as currency text, with a dash for null or unparsable input. Strings are parsed
 * to Double and passed to the Double version. It splits the magnitude into whole dollars and
 * rounded cents, groups the dollars in threes, then uses English or French layout; any other
 * locale gets the English layout.
 */
package com.norledex.services.utilities

import kotlin.math.abs
import kotlin.math.roundToInt

fun String?.formatCurrency(locale:String = "en"): String {
    return this?.toDoubleOrNull()?.formatCurrency(locale) ?: "\u2014"
}

fun Double?.formatCurrency(locale: String = "en"): String {
    if (this == null) return "\u2014"
    val double = abs(this)
    var dollars = double.toLong()
    // For example, 1234.5 gives dollars 1234 and cents 50.
    var cents = ((double - dollars) * 100).roundToInt()
    // rounding the fraction up to a full dollar carries over
    if (cents == 100) {
        // For example, 2.996 rounds its cents to 100, so it becomes 3 dollars and 00 cents.
        dollars += 1
        cents = 0
    }
    val negative = if (this < 0) "-" else ""
    if (locale == "en") {
        // The digits are reversed, chunked in threes, joined and reversed back: 1234567 becomes
        // "7654321", then "765,432,1", then "1,234,567".
        val dollarStr = dollars.toString().reversed().chunked(3).joinToString(",").reversed()
        val centStr = cents.toString().padStart(2, '0')
        return "$negative$" +
                "$dollarStr." +
                centStr
    } else if (locale == "fr") {
        val dollarStr = dollars.toString().reversed().chunked(3).joinToString(" ").reversed()
        val centStr = cents.toString().padStart(2, '0')
        // The French layout puts the sign first, a comma before the cents and the symbol last, so
        // -1234.5 becomes "-1 234,50 $".
        return "$negative$dollarStr," +
                "$centStr \$"
    } else {
        val dollarStr = dollars.toString().reversed().chunked(3).joinToString(",").reversed()
        val centStr = cents.toString().padStart(2, '0')
        return "$negative$" +
                "$dollarStr." +
                centStr
    }

}
