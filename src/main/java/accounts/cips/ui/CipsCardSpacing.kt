package accounts.cips.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/** Horizontal inset of the account-details card's rows: the theme's 16dp spacing. */
val MaterialTheme.themeHorizontalPadding: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef16

/** Top/side inset of the statement row: the theme's 16dp spacing. */
val MaterialTheme.themeSpacingTop: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef16

/** Thickness of the card's divider lines: the theme's 1dp size. */
val MaterialTheme.themeDividerThickness: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef1

/** The statement link's chevron, set 4dp off the link text. */
@Composable
fun MaterialTheme.themeIconModifier(modifier: Modifier): Modifier = modifier.padding(start = spacing.generic.sizeRef4)

/** A modifier padded on every side by the theme's 16dp spacing. */
@Composable
fun MaterialTheme.paddingSizeRef16(modifier: Modifier): Modifier = modifier.padding(spacing.generic.sizeRef16)
