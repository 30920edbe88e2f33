package com.norledex.edesauthmobile.ui.views.components.savedcards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.utils.formatMaskedCardNumber

/**
 * SelectedSavedCard - A component for displaying the currently selected saved card.
 *
 * This component implements:
 * - Border of borderSm width with the theme's textSecondary color
 * - Corner radius of padding3Xs
 * - Horizontal content arrangement with CardNumber items and SelectedCard icon
 *
 * @param modifier Modifier to be applied to the component
 * @param card Card information containing details to display
 * @param contentDescription Text handed to the selected card icon
 * @param onSavedCardListIconClick Click callback for the saved cards list icon
 */
@Composable
fun SelectedSavedCard(
    modifier: Modifier = Modifier,
    card: SavedCardInfo,
    contentDescription: String?,
    onSavedCardListIconClick: () -> Unit
) {
    // The border width, corner radius and row padding all read from this one spacing set, so the
    // frame and its content change together when the theme changes.
    val spacing = EdesTheme.spacing
    // The border is drawn before the transparent background, so only the outline shows and the
    // parent's surface stays visible through the card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = spacing.borderSm,
                color = EdesTheme.colors.textSecondary,
                shape = RoundedCornerShape(spacing.padding3Xs)
            )
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        // Content row with CardNumber items on left and SelectedCard icon on right
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.padding2Xs, spacing.padding5Xs),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Card information column

                CardNumberItemRow(
                    modifier = Modifier.weight(1f),
                    savedCardInfo = card,
                )
            // Selected card icon
            IconButton(onClick = onSavedCardListIconClick) {

                // The card row gets weight(1f), so it takes only the width left after this button
                // is measured; a long nickname or number can never push the icon off the trailing
                // edge.
                SelectedCardIcon(contentDescription)()
            }
        }
    }
}

/**
 * CardNumberItemRow - Displays card information in a column layout
 */
@Composable
fun CardNumberItemRow(
    modifier: Modifier = Modifier,
    savedCardInfo: SavedCardInfo
) {
    // The column is centered vertically so the number alone, or nickname plus number, lines up
    // with the icon through the row's CenterVertically alignment.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Display nickname if available
        savedCardInfo.nickname?.takeIf { it.isNotEmpty() }?.let { nickname ->
            Text(
                text = nickname,
                style = EdesTheme.typography.body,
                color = EdesTheme.colors.textPrimary,
                maxLines = 1,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Display formatted card number
        val displayCardNumber = savedCardInfo.maskedCard.toString().formatMaskedCardNumber()
        // The number has no maxLines limit, so a long value wraps instead of being cut off, while
        // the nickname above is held to one line.
        Text(
            text = displayCardNumber,
            style = EdesTheme.typography.body,
            color = EdesTheme.colors.textPrimary,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
