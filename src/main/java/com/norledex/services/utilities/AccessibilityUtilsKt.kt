package com.norledex.services.utilities

/**
 * this spaces out the digits of every token in the string that consists only of digits
 * these edits allow Voice over to read aloud the digits in the word individually
 * instead of using its default system of reading the number aloud
 * e.g. - use "12345".toNumbersReadIndividually() to make the voiceover read aloud "1 2 3 4 5" instead of
 * "Twelve thousand three hundred and fourty five". "Hello 1234 World".toNumbersReadIndividually()
 * would give an expected output of "Hello 1 2 3 4 World"
 * @return a [String] representing the numbers that have been marked to be read by Voice Over individually
 */
fun String?.toNumbersReadIndividually(): String = buildString {
    // A null or empty receiver skips the loop, so the result is "". Each token gets a leading
    // space, and the final trim removes the first one.
    this@toNumbersReadIndividually
        .takeIf { it.isNullOrEmpty().not() }
        ?.split(" ")?.forEach { token ->
            append(" ")
            // Tokens with any non-digit stay as they are. An empty token from a double space has
            // no non-digit, so it takes the digit branch and becomes "".
            if (token.any { it.isDigit().not() }) {
                append(token)
            } else {
                // Example: "1234" becomes "1 2 3 4".
                append(token.toCharArray().joinToString(" "))
            }
        }
}.trim()
