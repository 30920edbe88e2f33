package dimensions

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/** Horizontal inset of a page's content from the screen edges. */
@Composable
@ReadOnlyComposable
fun pagePadding(): Dp = MaterialTheme.spacing.padding.defaultMediumHorizontal

/** Extra horizontal inset of a section inside the page padding. */
@Composable
@ReadOnlyComposable
fun sectionPadding(): Dp = MaterialTheme.spacing.padding.paddingMedium
