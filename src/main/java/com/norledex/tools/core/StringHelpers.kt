/*
 * Lowercases with the default locale, trims, drops extra spaces and capitalizes each word: "
 * hELLO   wOrld " gives "Hello World"; null gives "".
 */
package com.norledex.tools.core

import java.util.Locale

fun String?.titleCase(): String =
    try {
        this?.toLowerCase(Locale.getDefault())
            ?.trim()
            ?.split(" ")
            ?.filter(String::isNotBlank)
            ?.joinToString(" ", transform = String::capitalize) ?: ""
    } catch (t: Throwable) {
        ""
    }
