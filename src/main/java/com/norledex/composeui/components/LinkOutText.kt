/*
 * Renders a clickable row with a styled text label and, when a painter is given, a trailing icon
 * after a small spacer. The row hands the stored URL to the caller's callback rather than opening
 * it, and only the label is described to screen readers.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Style, colors, underline and icon size default to theme values. Passing null for decoration
 * drops the underline, and a null painter leaves only the text.
 */
@Composable
@JvmName("LinkOutText__Hqrn6A")
fun LinkOutText(
    modifier: Modifier = Modifier,
    title: String,
    painter: Painter?,
    linkOutUrl: String,
    accessibilityText: String,
    onLinkOutClick: (String) -> Unit,
    style: TextStyle = BankingTheme.typography.caption,
    textColor: Color = BankingTheme.colors.onSurfaceVariant,
    decoration: TextDecoration? = TextDecoration.Underline,
    iconTint: Color = BankingTheme.colors.onSurfaceVariant,
    iconSize: Dp = MaterialTheme.spacing.additionalSmall
) {
    // The click handler sits on the Row, so taps on the text, spacer or icon all call
    // onLinkOutClick with linkOutUrl.
    Row(
        modifier = modifier.clickable(enabled = true) { onLinkOutClick(linkOutUrl) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Screen readers get accessibilityText for the label, and mergeDescendants = false
                // keeps this node from gathering its children's semantics.
                contentDescription = accessibilityText
                //  assigns content description to Text field
            },
            color = textColor,
            textDecoration = decoration,
            style = style
        )
        painter?.let { pt ->
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.padding.minimumPadding))
            // A null contentDescription marks the icon as decorative, so only the label's
            // description is announced.
            Icon(
                painter = pt,
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = iconTint
            )
        }
    }
}
