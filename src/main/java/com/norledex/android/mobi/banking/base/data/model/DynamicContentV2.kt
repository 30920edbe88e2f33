/*
 * Holds English and French text plus two pairs of accessibility variants for one piece of dynamic
 * content, decoded from JSON by Moshi. The extension functions pick the text for a locale through
 * ContentLocalization, and the accessibility one falls back between the two key spellings.
 */
@file:JvmName("DynamicContentV2Kt")
package com.norledex.android.mobi.banking.base.data.model

import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.norledex.android.mobi.banking.base.data.tools.ContentLocalization
import java.util.Locale

@JsonClass(generateAdapter = true)
data class DynamicContentV2(
    @Json(name = "en")
    val en: String = "",
    @Json(name = "fr")
    val fr: String = "",
    @Json(name = "en_accessibility")
    val enAccessibility: String?,
    @Json(name = "fr_accessibility")
    val frAccessibility: String?,
    @Json(name = "accessibility_en")
    val accessibilityEn: String? = null,
    @Json(name = "accessibility_fr")
    val accessibilityFr: String? = null
) {
    companion object {
        /**
         * Copies only the four fields DynamicContent provides, by position; accessibilityEn and
         * accessibilityFr keep their null defaults.
         */
        fun fromDynamicContent(dynamicContent: DynamicContent): DynamicContentV2 {
            return with(dynamicContent) {
                DynamicContentV2(en, fr, enAccessibility, frAccessibility)
            }
        }
    }
}

fun DynamicContentV2.toLocalized(locale: Locale): String {
    return ContentLocalization(en, fr).getContent(locale)
}

/**
 * The en_accessibility/fr_accessibility pair is tried first, and the
 * accessibility_en/accessibility_fr pair is used only when that gives an empty string; a null
 * English value counts as empty.
 */
fun DynamicContentV2.toLocalizedAccessibility(locale: Locale): String {
    return ContentLocalization(enAccessibility ?: "", frAccessibility).getContent(locale)
        .takeIf { it.isNotEmpty() }
        ?: ContentLocalization(accessibilityEn ?: "", accessibilityFr).getContent(locale)
}
