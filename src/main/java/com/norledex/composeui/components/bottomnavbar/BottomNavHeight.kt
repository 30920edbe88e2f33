package com.norledex.composeui.components.bottomnavbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The height of the bottom navigation bar's row of items. */
val BottomNavHeight: Dp = 56.dp
