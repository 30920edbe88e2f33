package com.norledex.faq.ui.data

import androidx.annotation.Keep

import java.util.Locale

/**
 * Content data with an English and an optional French variation.
 * French will default back to English if needed
 */
@Keep
data class LocalizedContent(
    val english: String,
    val french: String?
) {
    /**
     * Returns content string for the locale specified, defaults to English
     *
     * @param locale current locale of app
     * @return correct content following locale
     */
    fun getContent(locale: Locale): String {
        return when (locale) {
            // Only these two exact locales match; a locale such as fr_FR falls through to English.
            Locale.CANADA_FRENCH, Locale.FRENCH -> {
                // A null French text falls back to English, so a caller always gets a string.
                french ?: english
            }

            else -> english
        }
    }
}
