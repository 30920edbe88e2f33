/*
 * Draws one slot option as a flat card and passes the badge, status and three text values to
 * LinkAccountSlotOptionContent for layout. The card itself holds only the visual state, which is
 * the border chosen from the highlighted flag.
 */
package com.norledex.linkaccount.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.norledex.composeui.components.BadgeIndicatorStatus
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun LinkAccountSlotOption(
    modifier: Modifier = Modifier,
    badgeText: String? = null,
    status: BadgeIndicatorStatus? = BadgeIndicatorStatus.NONE,
    slotNameText: String,
    accountNameText: String,
    accountNumberText: String,
    highlighted: Boolean = false
) {
    // semantics with true merges the card's descendants, so accessibility services read its texts
    // as one node.
    Card(
        modifier = modifier.semantics(true) {},
        shape = RoundedCornerShape(MaterialTheme.spacing.icon.iconPadding),
        backgroundColor = BankingTheme.colors.surfaceVariant,
        border = if (highlighted) {
            BorderStroke(
                MaterialTheme.spacing.generic.sizeRef2,
                BankingTheme.colors.onSurfaceVariant
            )
        } else {
            BorderStroke(
                MaterialTheme.spacing.generic.sizeRef1,
                BankingTheme.colors.illustrationColor.greyShadow
            )
        },
        elevation = MaterialTheme.spacing.card.noElevation
    ) {
        // Status comes before badgeText here, the reverse of this function's parameter order, and
        // a null status is passed through as given rather than replaced by NONE.
        LinkAccountSlotOptionContent(
            status,
            badgeText,
            slotNameText,
            accountNameText,
            accountNumberText
        )
    }
}
