/*
 * Builds a secondary app bar from two composables. SubHeaderBackButton is a back-arrow icon button
 * that requests focus when it first appears. SubMasthead passes its content to AppBar inside two
 * rows. The first row is weighted and holds the navigation icon, or a spacer, followed by a
 * centered single-line title. The second row holds the caller's trailing content aligned to the
 * end.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun SubHeaderBackButton(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClick: () -> Unit
) {
    // remember keeps one FocusRequester across recompositions, so the effect below always targets
    // the requester attached to this button.
    val focusRequester = remember { FocusRequester() }

    // focusRequester comes before focusable in the chain, so a request reaches the focus target
    // that follows it.
    IconButton(
        onClick = { onClick() },
        modifier = modifier
            .focusRequester(focusRequester)
            .focusable()
            .size(MaterialTheme.spacing.generic.sizeRef44)
    ) {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = contentDescription
        )
        // Move focus to the back button once it is shown
        LaunchedEffect(Unit) {
            // Keyed on Unit, the effect runs once when the button enters composition, so
            // recompositions do not pull focus back to it.
            focusRequester.requestFocus()
        }
    }
}

@Composable
@JvmName("SubMasthead_osbwsH8")
fun SubMasthead(
    modifier: Modifier = Modifier,
    title: String? = null,
    elevation: Dp = MaterialTheme.spacing.generic.sizeRef0,
    navigationIcon: (@Composable () -> Unit)? = null,
    content: @Composable RowScope.() -> Unit = {},
    titleStyle: TextStyle = BankingTheme.typography.heading
) {
    // defaultMinSize sets only a floor of sizeRef48 for the height, which a size modifier passed
    // in by the caller can override.
    AppBar(
        modifier = modifier.defaultMinSize(minHeight = MaterialTheme.spacing.generic.sizeRef48),
        backgroundColor = BankingTheme.colors.surface,
        elevation = elevation,
        contentPadding = PaddingValues(
            horizontal = MaterialTheme.spacing.generic.sizeRef4
        ),
        shape = RectangleShape
    ) {
        // Row measures weighted children after unweighted ones, so the trailing row keeps its
        // measured width and this row shares the remaining space according to appBarTitleWeight.
        Row(
            modifier = Modifier.weight(MaterialTheme.spacing.appBar.appBarTitleWeight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (navigationIcon != null) {
                // The navigation icon is drawn at ContentAlpha.high, whatever alpha the
                // surrounding content provides.
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, navigationIcon)
            } else {
                // With no icon, a sizeRef8 spacer keeps the title inset from the start edge.
                Spacer(Modifier.width(MaterialTheme.spacing.generic.sizeRef8))
            }
            if (title != null) {
                // The title fills the weighted row's remaining width and centers within it;
                // maxLines = 1 keeps long titles to a single line, and the heading semantics mark
                // it as a heading for accessibility services.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { heading() }
                        .padding(start = MaterialTheme.spacing.generic.sizeRef4),
                    color = BankingTheme.colors.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = titleStyle
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Trailing content runs in RowScope, so callers can use weight or alignment modifiers
            // inside it.
            content()
        }
    }
}
