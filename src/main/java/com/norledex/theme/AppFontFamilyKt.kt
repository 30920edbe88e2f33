/*
 * Defines the app font family from three font resources mapped to normal, medium and semibold
 * weights; Compose resolves any other requested weight to the closest of these.
 */
@file:JvmName("AppFontFamilyKt")

package com.norledex.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

val appFontFamily = FontFamily(
    Font(
        R.font.whitneybookpro,
        FontWeight.Normal
    ),
    Font(
        R.font.whitneymediumpro,
        FontWeight.Medium
    ),
    Font(
        R.font.whitneysemiboldpro,
        FontWeight.SemiBold
    )
)
