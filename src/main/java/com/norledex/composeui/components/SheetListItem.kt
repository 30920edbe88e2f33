/*
 * Draws one tappable row for a sheet list: an optional circular icon badge, a single-line title
 * and a trailing chevron, with a divider over the row's lower edge. One shared interaction source
 * drives both the click handling and the pressed-colour lookup. While a press is held, the
 * background changes colour and a bounded black ripple plays on top.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The SheetListItem is used in Sheet list-component
 *
 * @param title - string
 * @param icon - drawable resource ID, 0 for no icon
 * @param onClick - invoked when the item is clicked
 *
 */
@Composable
fun SheetListItem(
    modifier: Modifier = Modifier,
    title: String,
    icon: Int,
    onClick: () -> Unit
) {

    // Remembered so the same source survives recomposition; clickable emits press interactions
    // into it, and the pressed-colour choice below depends on that link.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading this state makes a press trigger recomposition, which swaps surfaceVariant for
    // pressed; the colour swaps back on release or cancel.
    val pressedColor = if (interactionSource.collectIsPressedAsState().value)
        BankingTheme.colors.pressed else BankingTheme.colors.surfaceVariant

    // Order matters: clip precedes clickable and background so the ripple and fill stay inside the
    // rounded corners, and padding comes last so the padded area is also clickable.
    // mergeDescendants lets accessibility services read the row as one node.
    val listItemModifer = Modifier
        .clip(shape = RoundedCornerShape(MaterialTheme.spacing.listItem.listItemCorner))
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(
                bounded = true,
                color = Color.Black
            ),
            onClick = { onClick() }
        )
        .background(pressedColor)
        .semantics(mergeDescendants = true) { }
        .padding(MaterialTheme.spacing.listItem.listItemPadding)

    // The divider row is aligned to the Box's bottom, so it is drawn over the item's lower edge
    // rather than stacked beneath it.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = listItemModifer,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Zero means no icon, so painterResource is never called with it; without the badge,
            // the title starts right after the row padding plus its own 12dp.
            if (icon != 0) {
                Box(
                    modifier = Modifier
                        .size(MaterialTheme.spacing.generic.sizeRef44)
                        .clip(CircleShape)
                        .background(BankingTheme.colors.surfaceVariant),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = icon),
                        tint = BankingTheme.colors.primary,
                        contentDescription = null
                    )
                }
            }
            // Weight 1 gives the title all width left after the badge and chevron, which pushes
            // the chevron to the trailing edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Long titles are clipped to one line instead of wrapping.
                Text(
                    text = title,
                    maxLines = 1,
                    style = BankingTheme.typography.body
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The chevron is decorative with no description, so only the title is announced.
                Icon(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(8.dp),
                    tint = BankingTheme.colors.primary,
                    painter = painterResource(id = R.drawable.ic_chevron_2),
                    contentDescription = null,
                )
            }
        }
        Row(
            modifier = modifier
                .align(Alignment.BottomStart)
                .padding(top = MaterialTheme.spacing.listItem.listItemDividerTopPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The horizontal padding insets the line from both edges of the item.
            Divider(
                modifier = modifier
                    .align(Alignment.Bottom)
                    .padding(horizontal = MaterialTheme.spacing.listItem.listItemDividerHorizontalPadding)
                    .background(BankingTheme.colors.surface),
                color = BankingTheme.colors.outline,
                thickness = MaterialTheme.spacing.listItem.listItemSeperatorThickness
            )
        }
    }

}
