package androidx.fragment.app

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * The vertical spacing of a list row, the theme's row spacing of [MaterialThemeHelper].
 */
val MaterialTheme.listItemSpacing: Dp
    @Composable get() = MaterialThemeHelper.rowTopSpacing(this)
