package com.norledex.services.remoteresource.utilities

import com.norledex.services.remoteresource.data.models.LocalizedText

/**
 * Retrieves a localized string based on the language preference.
 *
 * @param language The language code to retrieve ("en" or "fr").
 * @return The localized string, or the English text if no French text is available.
 */
fun LocalizedText.localized(language: String): String {
    // Unlike the ContentFile version, an unknown language falls back to English text, not to a
    // key.
    return when (language) {
        "en" -> this.en

        "fr" -> this.fr
            ?: this.en

        else -> this.en
    }
}

/**
 * Retrieves a localized accessibility string based on the language preference.
 *
 * @param language The language code to retrieve ("en" or "fr").
 * @return The localized string, or an empty string if no accessibility text is available.
 */
fun LocalizedText.localizedAccessibility(
    language: String,
): String {
    // Missing accessibility text becomes "", so callers never get null; French falls back to
    // English, and unknown languages use English.
    return when (language) {
        "en" -> this.accessibilityEn
            ?: ""

        "fr" -> this.accessibilityFr
            ?: this.accessibilityEn
            ?: ""

        else -> this.accessibilityEn
            ?: ""
    }
}
