package com.norledex.theme

import androidx.compose.ui.graphics.Color

/**
 * The other brand's palette: its primary blue (the brand colour) and its accent.
 */
val primarySimpliiBlue = Color(0xFF222944)
val simpliiAccent = Color(0xFFDF0089)
