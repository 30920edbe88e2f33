/*
 * Draws a tappable, elevated, full-width card: a tinted icon on the left, a primary line and a
 * secondary line of text in the middle, and a chevron on the right. Spacing, weights and text
 * styles come from the theme's composition locals, and taps go straight to the onClick callback.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.android.mobi.R
import com.norledex.theme.LocalSpacing
import com.norledex.theme.LocalTextStyles
import palette.CardChevronTint
import palette.CardIconTint

@Composable
fun CustomCard(
    cardIcon: Int,
    primaryText: String,
    secondaryText: String,
    onClick: () -> Unit
) {
    val spacing = LocalSpacing.current
    val textStyles = LocalTextStyles.current

    // The vertical padding sits before clickable in the modifier chain, so the gap above and below
    // the card does not respond to taps.
    Surface(
        modifier = Modifier
            .padding(top = spacing.cardVerticalPadding, bottom = spacing.cardVerticalPadding)
            .fillMaxWidth()
            .clickable { onClick() },
        elevation = spacing.cardElevation
    ) {
        // All three children use weight with fill set to true, so the row's width is split between
        // them in proportion to cardIconWeight, cardTextWeight and cardChevronWeight.
        Row {
            // cardIcon must be a drawable resource id. A null contentDescription keeps
            // accessibility services from announcing the icon.
            Icon(
                painter = painterResource(id = cardIcon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(spacing.cardIconWeight, true)
                    .padding(spacing.cardContentPadding),
                tint = CardIconTint
            )
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(spacing.cardTextWeight, true)
                    .padding(vertical = spacing.cardContentPadding)
            ) {
                // TextOverflow.Visible lets long text draw past its bounds rather than ending in
                // an ellipsis.
                Row {
                    Text(
                        text = primaryText,
                        overflow = TextOverflow.Visible,
                        style = textStyles.cardPrimaryText
                    )
                }
                Row {
                    Text(
                        text = secondaryText,
                        overflow = TextOverflow.Visible,
                        style = textStyles.cardSecondaryText
                    )
                }
            }
            // The chevron always uses the same drawable, whatever cardIcon is passed.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_arrow),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(spacing.cardChevronWeight, true),
                tint = CardChevronTint
            )
        }
    }
}
