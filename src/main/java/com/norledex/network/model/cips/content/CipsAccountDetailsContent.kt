/*
 * Wraps the payload under one top-level cips key. Adds helpers that turn dynamic content into a
 * string for a locale through ContentLocalization.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class CipsAccountDetailsContent(
    val cips: Cips
)

fun DynamicContentV2.toLocalized(locale: Locale): String = ContentLocalization(english = en, french = fr).getContent(locale = locale)
/**
 * A null English accessibility text becomes an empty string. The French one is passed as is.
 */
fun DynamicContentV2.toLocalizedAccessibility(locale: Locale): String = ContentLocalization(english = enAccessibility ?: "", french = frAccessibility).getContent(locale = locale)
