/*
 * Holds English text and optional French text, and returns French for French-language locales when
 * it exists.
 */
package com.norledex.android.mobi.banking.base.data.tools

import java.util.Locale

data class ContentLocalization(
    val english: String,
    val french: String?
){
    fun getContent(locale: Locale): String {
        return when (locale.language == Locale.FRENCH.language) {
            true -> french ?: english
            else -> english
        }
    }
}
