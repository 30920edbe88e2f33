package com.norledex.services.remoteresource.utilities

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.data.models.LocalizedText

/**
 * Retrieves a localized content value based on the provided key and language.
 * Uses the `localized` extension to fetch the value if available, otherwise returns the fallback value as the input `key`.
 * Returns the input `key` as the return value of this function if there is no match in the ContentFile.
 *
 * **Example Use Case:**
 * ```
 * contentFile.findContentValue("bintro")
 * ```
 * This call retrieves the localized content for the key `"bintro"` in English when used in case of new localized key.
 *
 * @param key The key used to identify the content and the fallback value.
 * @param lang The language code to fetch the content for (default is "en").
 * @param forAccessibility A flag to determine if accessibility content should be fetched. If `true`, attempts to
 * fetch accessibility-specific content.
 *
 * @return The content value if available, otherwise the value passed directly into this function (the fallback).
 */
fun ContentFile?.findContentValue(
    key: String,
    lang: String = "en",
    forAccessibility: Boolean = false
): String {
    // A null ContentFile falls through the elvis and yields the key itself.
    return this?.let { contentFile ->
        val value = if (contentFile.content.containsKey(key)) {
            // The key check only proves the entry exists; a missing language text still falls back
            // to the key inside localized or localizedAccessibility.
            if (forAccessibility) {
                contentFile.localizedAccessibility(key, lang)
            } else {
                contentFile.localized(key, lang)
            }
        } else {
            // The key doubles as the not-found marker that findContentValueOrNull relies on.
            key // Token not found, return the original key
        }

        value
    } ?: key
}

/**
 * Function form of [findContentValue] for a content file that may be absent: a missing value gives
 * the key when [missingValuesAsKey] is set, else an empty text.
 */
@JvmName("findContentValueOf")
fun findContentValue(
    contentFile: ContentFile?,
    key: String,
    lang: String = "en",
    missingValuesAsKey: Boolean = true
): String =
    if (missingValuesAsKey) contentFile.findContentValue(key, lang) else contentFile.findContentValueOrNull(key, lang) ?: ""

/**
 * Retrieves a localized content value based on the provided key and language.
 * Uses the `localized` extension to fetch the value if available, otherwise returns the fallback value as null.
 * Returns null as the return value of this function if there is no match in the ContentFile.
 *
 * **Example Use Case:**
 * ```
 * contentFile.findContentValueOrNull("bintro")
 * ```
 * Assuming `"bintro"` exists in the `ContentFile`, this call retrieves the localized content
 * for the key `"bintro"` in English. If `"bintro"` is not present, null will be returned.
 *
 * @param key The key used to identify the content and the fallback value.
 * @param lang The language code to fetch the content for (default is "en").
 * @param forAccessibility A flag to determine if accessibility content should be fetched. If `true`, attempts to
 * fetch accessibility-specific content.
 *
 * @return The content value if available, otherwise the fallback value is null.
 */
fun ContentFile?.findContentValueOrNull(
    key: String,
    lang: String = "en",
    forAccessibility: Boolean = false
): String? {

    // Absence is detected by comparing the result with the key, so a real entry whose text equals
    // its own key also returns null.
    val value = this.findContentValue(key, lang, forAccessibility)

    // If the value is the same as the input `key`, return null
    return if (value == key) {
        null // No match found, return null
    } else {
        value // Return found content
    }
}

/**
 * Function form of [findContentValueOrNull]: a missing value gives null, or the key when
 * [missingValuesAsKey] is set.
 */
@JvmName("findContentValueOrNullOf")
fun findContentValueOrNull(
    contentFile: ContentFile?,
    key: String,
    lang: String = "en",
    missingValuesAsKey: Boolean = false
): String? =
    if (missingValuesAsKey) contentFile.findContentValue(key, lang) else contentFile.findContentValueOrNull(key, lang)

/**
 * Retrieves the `LocalizedText` object for the given key.
 *
 * @param key The key used to identify the content.
 * @return The `LocalizedText` object if available, otherwise a `LocalizedText` with empty English text.
 */
fun ContentFile.findLocalizedText(key: String): LocalizedText {
    // A missing key yields LocalizedText(""), so callers get an empty English text instead of
    // null.
    return this.takeIf { it.content.containsKey(key) }?.let { contentFile ->
        contentFile.content[key]
    } ?: LocalizedText("") // Return an empty LocalizedText if not found
}

/**
 * Retrieves a localized string based on the language preference.
 *
 * @param key The key for localized content.
 * @param language The language code to retrieve ("en" or "fr").
 * @return The localized string, or the key if no localization is available.
 */
fun ContentFile.localized(
    key: String,
    language: String = "en",
): String {
    // French falls back to English and then to the key; any language other than "en" or "fr"
    // returns the key even when the entry exists, and an entry that is not a LocalizedText also
    // gives the key.
    return when (language) {
        "en" -> (content[key] as? LocalizedText)?.en
            ?: key

        "fr" -> (content[key] as? LocalizedText)?.fr
            ?: (content[key] as? LocalizedText)?.en
            ?: key

        else -> key
    }
}

/**
 * Retrieves a localized accessibility string based on the language preference.
 *
 * @param key The key for localized content.
 * @param language The language code to retrieve ("en" or "fr").
 * @return The localized string, or the key if no localization is available.
 */
fun ContentFile.localizedAccessibility(
    key: String,
    language: String = "en",
): String {
    // Same fallback chain as localized, using the accessibility fields: French falls back to
    // English accessibility text, then to the key; unknown languages always return the key.
    return when (language) {
        "en" -> (content[key] as? LocalizedText)?.accessibilityEn
            ?: key

        "fr" -> (content[key] as? LocalizedText)?.accessibilityFr
            ?: (content[key] as? LocalizedText)?.accessibilityEn
            ?: key

        else -> key
    }
}

/**
 * Retrieves a string based on the language preference for the given key. The returned value might be null.
 *
 * @param key The key for localized content.
 * @param language The language code to retrieve ("en" or "fr").
 * @return The string if localization is available, or null if not found.
 */
fun ContentFile.nullableLocalized(
    key: String,
    language: String = "en",
): String? {
    // Mirrors localized but with null in place of the key, so callers can tell a missing text from
    // one equal to the key; unknown languages always give null.
    return when (language) {
        "en" -> (content[key] as? LocalizedText)?.en

            ?: null

        "fr" -> (content[key] as? LocalizedText)?.fr

            ?: (content[key] as? LocalizedText)?.en

            ?: null

        else -> null
    }
}

/**
 * Retrieves a string based on the language preference for the given key. The returned value might be null.
 *
 * @param key The key for localized content.
 * @param language The language code to retrieve ("en" or "fr").
 * @return The string if available, or null if not found.
 */
fun ContentFile.nullableLocalizedAccessibility(
    key: String,
    language: String = "en",
): String? {
    // Null-returning accessibility lookup; "fr" falls back to accessibilityEn, and an unknown
    // language gives null.
    return when (language) {
        "en" -> (content[key] as? LocalizedText)?.accessibilityEn
            ?: null

        "fr" -> (content[key] as? LocalizedText)?.accessibilityFr
            ?: (content[key] as? LocalizedText)?.accessibilityEn
            ?: null

        else -> null
    }
}
