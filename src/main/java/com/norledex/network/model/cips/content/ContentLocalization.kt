package com.norledex.network.model.cips.content

import java.util.Locale

/**
 * @param english Content in English.
 * @param french Content in French, if any.
 *
 * [getContent] returns the French content for a French locale when present, otherwise the English content.
 */
data class ContentLocalization(
    val english: String,
    val french: String?,
) {
    /**
     * Only the language part of the locale is compared, so any French region, for example fr-CA or
     * fr-FR, selects French, and a null French value falls back to English.
     */
    fun getContent(locale: Locale): String =
        when {
            locale.language == Locale.FRENCH.language -> french ?: english
            else -> english
        }
}
