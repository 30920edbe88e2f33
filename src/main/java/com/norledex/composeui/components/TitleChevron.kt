/*
 * Draws a full-width clickable row made of a leading icon, a title, a flexible spacer and a
 * brand-tinted chevron at the far end. The row holds both the click handler and the optional
 * content description. Both images pass a null description. All padding comes from
 * MaterialTheme.spacing.icon.iconSize.
 */
package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.composeui.R
import com.norledex.theme.brand
import com.norledex.theme.spacing
import com.norledex.theme.styles

@Composable
fun TitleChevron(
    @DrawableRes iconRes: Int,
    title: String,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    // Putting clickable on the full-width row makes the whole line the tap target; a description
    // is set only when one is given, and otherwise the row gets none from this block.
    val modifier = Modifier
        .fillMaxWidth()
        .clickable { onClick() }
        .semantics {
            if (contentDescription != null) this.contentDescription = contentDescription
        }

    // Top alignment applies only to the leading icon, because the title and the chevron each
    // override it with CenterVertically.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        // The icon is padded at the start, top and bottom but not at the end; the title's start
        // padding makes the gap between them.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.icon.iconSize,
                top = MaterialTheme.spacing.icon.iconSize,
                bottom = MaterialTheme.spacing.icon.iconSize,
            ),
        )

        // No line limit is set, so a long title wraps onto more lines instead of being cut off.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = MaterialTheme.spacing.icon.iconSize),
            style = MaterialTheme.styles.cardText,
            overflow = TextOverflow.Visible,
            textAlign = TextAlign.Start,
        )

        // The weighted spacer fills whatever width is left, which pushes the chevron to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))
        // The chevron is tinted with brand and padded on both sides, so it sits one iconSize in
        // from the row's end.
        Image(
            painter = painterResource(id = R.drawable.ic_chevron_arrow),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.icon.iconSize)
                .align(Alignment.CenterVertically),
            alignment = Alignment.CenterEnd,
            colorFilter = ColorFilter.tint(brand),
        )
    }
}
