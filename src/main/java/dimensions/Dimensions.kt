package dimensions

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/**
 * Width limits of screen content, read from the theme's spacing tokens: content and cards stop
 * growing on wide screens, and the breakpoint is the screen width above which a layout counts as
 * wide.
 */
@Composable
@ReadOnlyComposable
fun MaterialTheme.maxWidth(): Dp = spacing.screen.smallScreenWidth

val MaterialTheme.maxContentWidth: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.screen.smallScreenWidth

val MaterialTheme.maxCardWidth: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.card.maxCardWidth

val MaterialTheme.breakpoint: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.screen.smallScreenWidth

/** A padding that grows with the user's font scale, so padded text keeps its proportions. */
@Composable
@ReadOnlyComposable
fun scaledPadding(padding: Dp): Dp = padding * LocalDensity.current.fontScale
