package androidx.fragment.app

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/** The gap between the items of a row: the theme's 8dp spacing. */
val MaterialTheme.rowSpacing: Dp
    @Composable get() = spacing.generic.sizeRef8

/** The same row gap, for callers that read it as a call. */
@Composable
fun MaterialTheme.rowSpacing(): Dp = rowSpacing
