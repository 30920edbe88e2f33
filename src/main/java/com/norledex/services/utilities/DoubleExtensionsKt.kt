/*
 * Formats a Double as text with exactly the requested number of decimal places, padding or
 * trimming the digits after the point.
 */
package com.norledex.services.utilities

import kotlin.math.pow
import kotlin.math.roundToInt

internal fun Double.formatToSpecifiedDecimalPlaces(decimalPlaces: Int): String {
    require(decimalPlaces >= 0) { "Decimal places must be non-negative" }

    val factor = 10.0.pow(decimalPlaces)
    // Rounds by scaling: 3.14159 with 2 places gives 314.159, which rounds to 314 and then divides
    // back to 3.14.
    val roundedValue = (this * factor).roundToInt().toDouble() / factor

    var value = roundedValue.toString()
    val decimalPointIndex = value.indexOf('.')

    // Special case: when decimalPlaces is 0, remove the decimal part
    if (decimalPlaces == 0) {
        // With zero places the value is printed as an integer, so 2.6 becomes "3" with no point.
        return value.toDouble().roundToInt().toString()
    }

    if (decimalPointIndex == -1) {
        value += "." + "0".repeat(decimalPlaces)
    } else {
        // Includes the decimal point
        val integerPart = value.substring(0, decimalPointIndex + 1)
        var fractionalPart = value.substring(decimalPointIndex + 1)

        if (fractionalPart.length > decimalPlaces) {
            // Keeps only the first decimalPlaces digits when the string form carries more.
            fractionalPart = roundedValue.toString().substring(decimalPointIndex + 1, decimalPointIndex + 1 + decimalPlaces)
        } else {
            // Pads short fractions with zeros, so 2.5 with 3 places becomes "2.500".
            fractionalPart += "0".repeat(decimalPlaces - fractionalPart.length)
        }

        value = integerPart + fractionalPart
    }

    return value
}
