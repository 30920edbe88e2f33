package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/** Stroke width of a bordered card or banner: the theme's default border stroke. */
val MaterialTheme.borderWidth: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.border.borderStroke
