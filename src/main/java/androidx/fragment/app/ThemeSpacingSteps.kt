package androidx.fragment.app

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/**
 * Steps of the theme's 16dp base spacing read as extensions of MaterialTheme: half of it, two and
 * a half times it, and a modifier padded by it on both sides.
 */
@Composable
@ReadOnlyComposable
fun MaterialTheme.getSpacingHalf(): Dp = spacing.generic.sizeRef8

val MaterialTheme.spacingDoublePlusHalf: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef40

@Composable
fun MaterialTheme.withThemeSpacing(modifier: Modifier): Modifier =
    modifier.padding(horizontal = spacing.generic.sizeRef16)
