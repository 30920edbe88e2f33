/*
 * Card-number string helpers, plus a shared comma separator constant.
 */
package com.norledex.edesauthmobile.common

const val COMMA = ","

fun String?.lastFourDigitOfCard(): String {
    // A null receiver yields an empty string, and input shorter than four characters comes back
    // unchanged.
    return this?.takeLast(4) ?: ""
}
