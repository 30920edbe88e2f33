/*
 * Carries localized text with accessibility variants and an optional color as a Serializable data
 * class, and converts field for field to and from LocalizedText.
 */
package com.norledex.android.mobi.banking.base.data.model

import com.norledex.services.remoteresource.data.models.LocalizedText
import java.io.Serializable

data class LocalizedTextWrapper(
    val en: String,
    val fr: String? = null,
    val accessibilityEn: String? = null,
    val accessibilityFr: String? = null,
    val color: String? = null
) : Serializable {
    /**
     * Builds a new LocalizedText that takes all five fields over unchanged.
     */
    fun unwrap(): LocalizedText {
        return LocalizedText(
            en = en,
            fr = fr,
            accessibilityEn = accessibilityEn,
            accessibilityFr = accessibilityFr,
            color = color
        )
    }
}

fun LocalizedText.wrap() = LocalizedTextWrapper(
    en = en,
    fr = fr,
    accessibilityEn = accessibilityEn,
    accessibilityFr = accessibilityFr,
    color = color
)
