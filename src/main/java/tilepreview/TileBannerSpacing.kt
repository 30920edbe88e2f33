package tilepreview

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/** Insets a banner row from the tile's edges by the theme's 16dp spacing. */
@Composable
fun Modifier.themeFill(): Modifier = padding(MaterialTheme.spacing.generic.sizeRef16)

/** The gap between a banner's label and its icons: the theme's 16dp spacing. */
@Composable
fun MaterialTheme.themeStartPadding(): Dp = spacing.generic.sizeRef16
