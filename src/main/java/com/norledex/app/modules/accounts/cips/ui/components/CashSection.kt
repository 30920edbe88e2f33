/*
 * Shows four account-detail rows: amount, exchange rate, converted amount and portfolio share.
 * Each row pairs a field of the CipsContent with a field of AccountDetailsSectionWithHeaderInfo.
 * Nothing is drawn when the content is null. The isTablet flag picks either a single Column or a
 * VerticalGrid, and both layouts get the same rows in the same order with the same padding and
 * merged semantics.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

@Composable
fun CashSection(
    modifier: Modifier = Modifier,
    accountDetailsSectionWithHeaderInfo: AccountDetailsSectionWithHeaderInfo,
    content: CipsContent?
) {
    if (content != null) {
        if (!accountDetailsSectionWithHeaderInfo.isTablet) {
            // The mergeDescendants semantics make the rows one accessibility node, so a screen
            // reader reads the section as a single item.
            Column(
                modifier = modifier
                    .padding(MaterialTheme.spacing.generic.sizeRef16)
                    .semantics(mergeDescendants = true) {},
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef16),
                horizontalAlignment = Alignment.Start
            ) {
                // The first three rows pass true as the last argument, while the portfolio row
                // leaves it out and gets AccountDetailsRow's default.
                AccountDetailsRow(Modifier, content.amount, accountDetailsSectionWithHeaderInfo.units, true)
                AccountDetailsRow(Modifier, content.exchangeRate, accountDetailsSectionWithHeaderInfo.exchangeRate, true)
                AccountDetailsRow(Modifier, content.convertedAmount, accountDetailsSectionWithHeaderInfo.currentAmount, true)
                AccountDetailsRow(Modifier, content.portfolio, accountDetailsSectionWithHeaderInfo.percentageOfPortfolio)
            }
        } else {
            // The rows are passed as composable lambdas so that VerticalGrid composes and places
            // them itself; keep them in the same order as in the Column branch.
            VerticalGrid(
                modifier = modifier
                    .padding(MaterialTheme.spacing.generic.sizeRef16)
                    .semantics(mergeDescendants = true) {},
                items = listOf<@Composable () -> Unit>(
                    { AccountDetailsRow(Modifier, content.amount, accountDetailsSectionWithHeaderInfo.units, true) },
                    { AccountDetailsRow(Modifier, content.exchangeRate, accountDetailsSectionWithHeaderInfo.exchangeRate, true) },
                    { AccountDetailsRow(Modifier, content.convertedAmount, accountDetailsSectionWithHeaderInfo.currentAmount, true) },
                    { AccountDetailsRow(Modifier, content.portfolio, accountDetailsSectionWithHeaderInfo.percentageOfPortfolio) }
                )
            )
        }
    }
}
