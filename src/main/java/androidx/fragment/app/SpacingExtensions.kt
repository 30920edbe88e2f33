package androidx.fragment.app

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/**
 * The theme's medium (sizeRef16) and small (sizeRef8) spacing, read as properties of MaterialTheme.
 */
val MaterialTheme.themeSpacingMedium: Dp
    @Composable get() = spacing.generic.sizeRef16

val MaterialTheme.themeSpacingSmall: Dp
    @Composable get() = spacing.generic.sizeRef8
