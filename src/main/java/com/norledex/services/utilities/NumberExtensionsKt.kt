package com.norledex.services.utilities

import kotlin.math.abs
import kotlin.math.roundToInt

fun String?.formatNumber(locale: String = "en") : String{
    this?.let {s->
        s.toDoubleOrNull()?.let {
            return it.formatNumber(locale)
        }
    }
    return "—"
}
fun Double?.formatNumber(locale: String = "en"): String {
    if(this == null ) return "—"

    val absValue = abs(this)
    val integerPart = absValue.toLong()
    // Takes the fraction of the absolute value as rounded hundredths, so 1234567.891 gives the
    // integer 1234567 and the decimal 89.
    val decimalPart = ((absValue - integerPart) * 100).roundToInt()

    return when (locale) {
        "en" -> {
            val integerString = integerPart.toString()
            val reversedIntegerString = integerString.reversed()
            val groups = reversedIntegerString.chunked(3)
            // Groups digits in threes from the right by reversing, chunking and reversing back:
            // "7654321" chunks to 765, 432 and 1, which yields "1,234,567".
            val formattedIntegerPart = groups.joinToString(",").reversed()
            val formattedDecimalPart = decimalPart.toString().padStart(2, '0')
            // The sign comes from the original value because the digits were built from its
            // absolute value.
            val sign = if (this < 0) "-" else ""
            "$sign$formattedIntegerPart.$formattedDecimalPart"
        }

        "fr" -> {
            val integerString = integerPart.toString()
            val reversedIntegerString = integerString.reversed()
            val groups = reversedIntegerString.chunked(3)
            // French puts spaces between groups and a comma before the decimals, so -1234567.891
            // gives "-1 234 567,89".
            val formattedIntegerPart = groups.joinToString(" ").reversed()
            val formattedDecimalPart = decimalPart.toString().padStart(2, '0')
            val sign = if (this < 0) "-" else ""
            "$sign$formattedIntegerPart,$formattedDecimalPart"
        }

        else -> {
            val integerString = integerPart.toString()
            val reversedIntegerString = integerString.reversed()
            val groups = reversedIntegerString.chunked(3)
            val formattedIntegerPart = groups.joinToString(",").reversed()
            val formattedDecimalPart = decimalPart.toString().padStart(2, '0')
            val sign = if (this < 0) "-" else ""
            "$sign$formattedIntegerPart.$formattedDecimalPart"
        }
    }
}
