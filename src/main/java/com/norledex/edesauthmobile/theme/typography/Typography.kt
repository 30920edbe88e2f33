/*
 * Builds one font family from three bundled font resources and exposes it read-only.
 */
package com.norledex.edesauthmobile.theme.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.norledex.ui.R

/**
 * This is built once; each resource maps to one weight: Normal, Medium or SemiBold.
 */
private val whitneyFontFamily = FontFamily(
Font(R.font.whitneybookpro, FontWeight.Normal),
Font(R.font.whitneymediumpro, FontWeight.Medium),
Font(R.font.whitneysemiboldpro, FontWeight.SemiBold)
)

val whitneyFont: FontFamily
    get() = whitneyFontFamily
