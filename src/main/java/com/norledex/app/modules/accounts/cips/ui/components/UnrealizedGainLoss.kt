/*
 * Shows the unrealized gain/loss label with two values, a primary and a secondary, each coloured
 * by getAccountDetailsTextColour. It has no wrapping layout of its own, so the label, optional
 * spacer and value column become direct children of the caller's layout, which decides whether
 * they stack or sit side by side.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.app.modules.accounts.cips.extensions.getAccountDetailsTextColour
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.spacing

/**
 * Shared composable for displaying unrealizedGainLoss and unrealizedGainLossSecondary
 */
@Composable
internal fun UnrealizedGainLoss(
    labelText: String,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    accountDetailsSectionWithHeaderInfo: AccountDetailsSectionWithHeaderInfo,
    showSpacer: Boolean = false
) {
    // A null value falls back to "-", so each Text always has content and the colour extension
    // always receives a non-null string.
    val unRealizedGain = accountDetailsSectionWithHeaderInfo.unrealizedGainLoss ?: "-"
    val unRealizedGainSecondary = accountDetailsSectionWithHeaderInfo.unrealizedGainLossSecondary ?: "-"
    Text(
        text = labelText,
        color = cibcSecureRefColorCibcCharcoal,
        style = BankingTheme.typography.body,
    )
    // showSpacer defaults to false, and neither call in TotalSection sets it, so there the label
    // sits directly against the value column.
    if(showSpacer) {
        Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef4))
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        // The primary value uses the semi-bold style and the secondary the regular body style, and
        // horizontalAlignment positions both within the column.
        Text(
            text = unRealizedGain ,
            color = unRealizedGain.getAccountDetailsTextColour(),
            style = BankingTheme.typography.bodySemiBold
        )
        Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef4))
        Text(
            text = unRealizedGainSecondary,
            color = unRealizedGainSecondary.getAccountDetailsTextColour(),
            style = BankingTheme.typography.body
        )
    }
}
