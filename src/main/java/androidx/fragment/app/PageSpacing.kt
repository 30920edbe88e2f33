package androidx.fragment.app

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/** The horizontal inset of a page's sections from the screen edges: the theme's 16dp spacing. */
@Composable
fun MaterialTheme.horizontalPadding(): Dp = spacing.generic.sizeRef16

/** A (background-drawn) modifier whose content is inset horizontally by the page spacing. */
@Composable
fun MaterialTheme.themedBackground(modifier: Modifier): Modifier = modifier.padding(horizontal = spacing.generic.sizeRef16)

/** The top inset of a page's content: the theme's 16dp spacing. */
val MaterialTheme.topSpacing: Dp
    @Composable get() = MaterialThemeHelper.topSpacing(this)

@Composable
fun MaterialTheme.topPadding(): Dp = MaterialThemeHelper.topSpacing(this)

@Composable
fun MaterialTheme.bottomPadding(): Dp = MaterialThemeHelper.bottomSpacing(this)
