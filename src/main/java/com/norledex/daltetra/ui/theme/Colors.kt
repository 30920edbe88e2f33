/*
 * Opaque ARGB status colors shared across the theme.
 */
package com.norledex.daltetra.ui.theme

import androidx.compose.ui.graphics.Color

internal val activeGreen = Color(0xFF649249)

internal val processingBlue = Color(0xFF2B7AB3)
internal val closedGray = Color(0xFF919191)
