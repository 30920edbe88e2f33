/*
 * Shows the totals block of an account details section and picks its layout from the isTablet flag
 * on the section info. On phones it stacks an optional exchange rate row, book value, market value
 * and unrealized gain or loss in a spaced column. On tablets it hands the last three, without the
 * exchange rate, to VerticalGrid as separate cells. Labels come from cipsContent and values come
 * from the section info.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.norledex.composeui.components.AccountDetailsRow
import com.norledex.composeui.utils.VerticalGrid
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import com.norledex.theme.spacing

/**
 * The caller's modifier, with vertical padding added, goes only to the outer Column or
 * VerticalGrid, while the inner rows build their own modifiers.
 */
@Composable
internal fun TotalSection(
    modifier: Modifier = Modifier,
    accountDetailsSectionWithHeaderInfo: AccountDetailsSectionWithHeaderInfo,
    cipsContent: CipsContent
) {
    if(!accountDetailsSectionWithHeaderInfo.isTablet) {
        Column(
            modifier = modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef16)
        ) {
            // The exchange rate row is emitted only when exchangeRate is non-null, and only in
            // this phone branch.
            accountDetailsSectionWithHeaderInfo.exchangeRate?.let {
                AccountDetailsRow(
                    accountDetailsLabel = cipsContent.exchangeRateFooter,
                    value = it
                )
            }
            AccountDetailsRow(
                accountDetailsLabel = cipsContent.bookValueUsd,
                value = accountDetailsSectionWithHeaderInfo.bookValue
            )
            AccountDetailsRow(
                accountDetailsLabel = cipsContent.marketValueUsd,
                value = accountDetailsSectionWithHeaderInfo.marketValue
            )
            // Merging descendants with an empty semantics block makes accessibility services read
            // the unrealized gain or loss label and value as one node.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // End alignment is passed only here, so the tablet cell keeps the default
                // alignment of UnrealizedGainLoss.
                UnrealizedGainLoss(
                    labelText = cipsContent.unrealizedGainOrLostUsd,
                    accountDetailsSectionWithHeaderInfo = accountDetailsSectionWithHeaderInfo,
                    horizontalAlignment = Alignment.End
                )
            }
        }
    }
    else {
        // List order sets the cell order: book value, then market value, then unrealized gain or
        // loss.
        VerticalGrid(
            modifier = modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
            items = listOf<@Composable () -> Unit>(
                {
                    AccountDetailsRow(
                        accountDetailsLabel = cipsContent.bookValueUsd,
                        value = accountDetailsSectionWithHeaderInfo.bookValue
                    )
                },
                {
                    AccountDetailsRow(
                        accountDetailsLabel = cipsContent.marketValueUsd,
                        value = accountDetailsSectionWithHeaderInfo.marketValue
                    )
                },
                {
                    UnrealizedGainLoss(
                        labelText = cipsContent.unrealizedGainOrLostUsd,
                        accountDetailsSectionWithHeaderInfo = accountDetailsSectionWithHeaderInfo
                    )
                }
            )
        )
    }
}
