package com.norledex.linkaccount.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.BadgeIndicator
import com.norledex.composeui.components.BadgeIndicatorStatus
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Body of a slot option card: the badge (only when there is badge text), then the slot name, the
 * account name and the account number, top to bottom. A null status shows the neutral badge.
 */
@Composable
internal fun LinkAccountSlotOptionContent(
    status: BadgeIndicatorStatus?,
    badgeText: String?,
    slotNameText: String,
    accountNameText: String,
    accountNumberText: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.generic.sizeRef16),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef4)
    ) {
        badgeText?.let {
            BadgeIndicator(
                status = status ?: BadgeIndicatorStatus.NONE,
                badgeIndicatorText = it
            )
        }
        Text(
            text = slotNameText,
            color = BankingTheme.colors.onSurface,
            style = BankingTheme.typography.bodySmallSemiBold
        )
        Text(
            text = accountNameText,
            color = BankingTheme.colors.onSurface,
            style = BankingTheme.typography.body
        )
        Text(
            text = accountNumberText,
            color = BankingTheme.colors.textSecondary,
            style = BankingTheme.typography.bodySmall
        )
    }
}
