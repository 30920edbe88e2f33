package com.norledex.accountstiers.ui.landing.components

import mirator.landing.composables.BottomCtaFooterContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Bottom CTA bar containing a bordered card with a description and a call-to-action.
 *
 * Renders a full-width [OutlinedCard] with rounded corners, a white container and an outline
 * border, holding the [description] and a call-to-action labeled [ctaLabel].
 */
@Composable
public fun BottomCtaFooter(
    modifier: Modifier = Modifier,
    ctaLabel: String,
    description: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The card gets a fresh Modifier with only horizontal padding, so the caller's modifier
        // never reaches the card itself; it sizes and places the outer Box instead, and the card
        // sits inset from the full-width Box on both sides.
        OutlinedCard(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef2),
            shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef1),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            border = BorderStroke(
                width = MaterialTheme.spacing.generic.sizeRefHalf,
                color = BankingTheme.colors.outline
            )
        ) {
            // Only the text and click handler are passed through; layout of the description and
            // button is left to BottomCtaFooterContent.
            with(BottomCtaFooterContent(
                buttonText = ctaLabel,
                message = description,
                onClick = onClick
            )) { invoke() }
        }
    }
}
