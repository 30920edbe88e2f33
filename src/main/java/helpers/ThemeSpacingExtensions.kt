package helpers

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The theme's sizeRef4 spacing (app.compose.themeSpacingRef4), read as an extension of MaterialTheme. */
@Composable
fun MaterialTheme.themeSpacingRef4(): Dp = app.compose.themeSpacingRef4(this)

val MaterialTheme.themeSpacingRef4: Dp
    @Composable get() = app.compose.themeSpacingRef4(this)
