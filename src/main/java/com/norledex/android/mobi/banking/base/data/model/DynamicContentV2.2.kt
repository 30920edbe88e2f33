@file:JvmName("DynamicContentV2Kt")

package com.norledex.android.mobi.banking.base.data.model

import com.norledex.android.mobi.banking.base.data.tools.ContentLocalization
import java.util.Locale

fun DynamicContentV2.toLocalized(locale: Locale): String {
    return ContentLocalization(en, fr).getContent(locale)
}

fun DynamicContentV2.toLocalizedAccessibility(locale: Locale): String {
    // The primary accessibility pair is tried first; an empty result falls back to the alternate
    // accessibility fields.
    return ContentLocalization(enAccessibility ?: "", frAccessibility).getContent(locale)
        .takeIf { it.isNotEmpty() }
        ?: ContentLocalization(accessibilityEn ?: "", accessibilityFr).getContent(locale)
}
