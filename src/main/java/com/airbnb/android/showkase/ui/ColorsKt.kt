/*
 * Declares one top-level Compose Color constant for reuse across the package.
 */
package com.airbnb.android.showkase.ui

import androidx.compose.ui.graphics.Color

val SHOWKASE_COLOR_BACKGROUND = Color(0xFFE1E1E1)
