/*
 * Draws a deposited-funds section with three parts: a heading taken from the presenter, a fixed
 * sizeRef12 gap, and a bordered, rounded, clickable card. The card's content comes from
 * AccessToDepositedFundsCard, which receives the presenter and the ATM hold limit text. The
 * composable keeps no state of its own. Each tap on the card calls onCardClick, and the caller's
 * modifier is applied to both the outer column and the card.
 */
package com.norledex.talvolor.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.talvolor.ui.presenters.AccessToDepositedFundsWidgetPresenter
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import androidx.compose.foundation.shape.RoundedCornerShape
import talvolor.components.AccessToDepositedFundsCard

@Composable
fun AccessToDepositedFundsWidget(
    presenter: AccessToDepositedFundsWidgetPresenter,
    atmHoldLimit: String,
    onCardClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The column fills the space its parent allows and pads only the top and bottom by sizeRef12.
    // The heading and the card therefore start at the parent's left edge.
    Column(
        modifier
            .fillMaxSize()
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef12),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = presenter.heading,
            color = BankingTheme.colors.onSurface,
            style = BankingTheme.typography.headingSmall
        )

        Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef12))

        // The border uses the same sizeRef12 corner radius as the card's shape, so the outline
        // follows the rounded corners instead of drawing a square frame around them.
        Card(
            modifier
                .fillMaxSize()
                .clickable(onClick = onCardClick)
                .border(
                    width = MaterialTheme.spacing.border.borderStroke,
                    color = BankingTheme.colors.outline,
                    shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12)
                ),
            shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12),
            colors = CardDefaults.cardColors(containerColor = BankingTheme.colors.surface)
        ) {
            // atmHoldLimit is passed through unchanged, with no formatting applied here.
            AccessToDepositedFundsCard(presenter, atmHoldLimit)
        }
    }
}
