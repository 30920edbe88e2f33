/*
 * Lays out an investment holding's account details, choosing layout by info.isTablet and rows by
 * info.isGic. On tablets each detail becomes a composable lambda in a list handed to VerticalGrid.
 * On phones the same values stack in a spaced Column, with the two helper functions inserting the
 * type-specific rows between the shared book value and portfolio rows and the trailing gain/loss
 * row. The helpers emit straight into the caller's Column, so they stack vertically only when
 * called from inside one.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.norledex.composeui.components.AccountDetailsRow
import com.norledex.composeui.utils.VerticalGrid
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import com.norledex.theme.cibcSecureRefColorGrey
import com.norledex.theme.spacing

@Composable
fun InvestmentsSection(
    modifier: Modifier = Modifier,
    info: AccountDetailsSectionWithHeaderInfo,
    content: CipsContent
) {
    // The tablet path turns off every row divider and leaves separation to the grid, while the
    // phone path draws dividers between blocks.
    if (info.isTablet) {
        // Declared without a value and assigned once in each branch below; Kotlin's
        // definite-assignment check guarantees it is set before VerticalGrid reads it.
        val squaredGridChildren: List<@Composable () -> Unit>
        if (info.isGic) {
            // One modifier instance is shared by every GIC cell so UI tests can find each of them
            // by the isGic tag; non-GIC cells carry no tag.
            val gicModifier = Modifier.testTag("isGic")
            squaredGridChildren = listOf(
                { AccountDetailsRow(modifier = gicModifier, accountDetailsLabel = content.bookValueCad, value = info.bookValue, showDivider = false) },
                { AccountDetailsRow(modifier = gicModifier, accountDetailsLabel = content.portfolioCad, value = info.percentageOfPortfolio, showDivider = false) },
                { AccountDetailsRow(modifier = gicModifier, accountDetailsLabel = content.interestRate, value = info.interestRate, showDivider = false) },
                { AccountDetailsRow(modifier = gicModifier, accountDetailsLabel = content.term, value = info.term, showDivider = false) },
                { AccountDetailsRow(modifier = gicModifier, accountDetailsLabel = content.issueDate, value = info.issueDate, showDivider = false) },
                { AccountDetailsRow(modifier = gicModifier, accountDetailsLabel = content.maturityDate, value = info.maturityDate, showDivider = false) },
                { AccountDetailsRow(modifier = gicModifier, accountDetailsLabel = content.marketValueCad, value = info.marketValue, showDivider = false) },
                {
                    // UnrealizedGainLoss is called here without a modifier, so this Column wraps
                    // it only to carry the isGic tag like the other seven cells.
                    Column(modifier = gicModifier) {
                        UnrealizedGainLoss(
                            labelText = content.unrealizedGainOrLostCad,
                            horizontalAlignment = Alignment.Start,
                            accountDetailsSectionWithHeaderInfo = info
                        )
                    }
                }
            )
        } else {
            // Six cells in this order: units, book value, portfolio, current price, market value,
            // gain/loss; the GIC list has eight, replacing units and current price with interest
            // rate, term, issue date and maturity date.
            squaredGridChildren = listOf(
                { AccountDetailsRow(accountDetailsLabel = content.unitsCad, value = info.units, showDivider = false) },
                { AccountDetailsRow(accountDetailsLabel = content.bookValueCad, value = info.bookValue, showDivider = false) },
                { AccountDetailsRow(accountDetailsLabel = content.portfolioCad, value = info.percentageOfPortfolio, showDivider = false) },
                { AccountDetailsRow(accountDetailsLabel = content.currentPriceCad, value = info.currentPriceUnit, showDivider = false) },
                { AccountDetailsRow(accountDetailsLabel = content.marketValueCad, value = info.marketValue, showDivider = false) },
                {
                    UnrealizedGainLoss(
                        labelText = content.unrealizedGainOrLostCad,
                        horizontalAlignment = Alignment.Start,
                        accountDetailsSectionWithHeaderInfo = info
                    )
                }
            )
        }

        // Only the grid container receives the caller's modifier plus vertical padding; the
        // individual cells get none of the caller's styling.
        VerticalGrid(
            // Section modifier derived from the theme and the caller's modifier
            modifier = modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
            items = squaredGridChildren,
        )
    } else {
        // spacedBy puts the sizeRef16 gap between every child, including the HorizontalDivider
        // each helper emits, because those helpers add their content straight into this Column.
        Column(
            // Section modifier derived from the theme and the caller's modifier
            modifier = modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef16),
            horizontalAlignment = Alignment.Start
        ) {
            // Units apply only to non-GIC holdings, so for a GIC the phone list starts at book
            // value.
            if (!info.isGic) {
                AccountDetailsRow(
                    accountDetailsLabel = content.unitsCad,
                    value = info.units,
                    showDivider = false
                )
            }

            AccountDetailsRow(
                accountDetailsLabel = content.bookValueCad,
                value = info.bookValue,
                showDivider = false
            )

            // This is the only shared row that shows its divider. It keeps its divider to
            // close the book value and portfolio block, before the type-specific rows begin.
            AccountDetailsRow(
                accountDetailsLabel = content.portfolioCad,
                value = info.percentageOfPortfolio,
                showDivider = true
            )

            // Only the GIC branch passes the isGic test tag; SetInvestmentNonGicPhoneRows takes no
            // modifier at all.
            if (info.isGic) {
                SetInvestmentGicPhoneRows(
                    modifier = Modifier.testTag("isGic"),
                    content = content,
                    info = info
                )
            } else {
                SetInvestmentNonGicPhoneRows(
                    content = content,
                    info = info
                )
            }

            // mergeDescendants makes the row one accessibility node, so a screen reader announces
            // the gain/loss label and value together; here UnrealizedGainLoss gets Alignment.End,
            // where the tablet cells pass Alignment.Start.
            Row(modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {},
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                UnrealizedGainLoss(
                    labelText = content.unrealizedGainOrLostCad,
                    horizontalAlignment = Alignment.End,
                    accountDetailsSectionWithHeaderInfo = info
                )
            }
        }
    }
}

/**
 * Emits the GIC phone rows and market value, each with the caller's modifier. Units, book value,
 * portfolio and gain/loss are drawn by the caller.
 */
@Composable
fun SetInvestmentGicPhoneRows(
    modifier: Modifier,
    content: CipsContent,
    info: AccountDetailsSectionWithHeaderInfo
) {
    // The divider thickness comes from the theme spacing, so it matches the section
    // styling rather than a fixed value.
    HorizontalDivider(
        thickness = MaterialTheme.spacing.border.borderStroke,
        color = cibcSecureRefColorGrey
    )
    // Interest rate, term, issue date and maturity date come in this fixed order before market
    // value, the same order the tablet GIC grid uses.
    AccountDetailsRow(
        modifier = modifier,
        accountDetailsLabel = content.interestRate,
        value = info.interestRate,
        showDivider = false
    )
    AccountDetailsRow(
        modifier = modifier,
        accountDetailsLabel = content.term,
        value = info.term,
        showDivider = false
    )
    AccountDetailsRow(
        modifier = modifier,
        accountDetailsLabel = content.issueDate,
        value = info.issueDate,
        showDivider = false
    )
    AccountDetailsRow(
        modifier = modifier,
        accountDetailsLabel = content.maturityDate,
        value = info.maturityDate,
        showDivider = false
    )
    AccountDetailsRow(
        modifier = modifier,
        accountDetailsLabel = content.marketValueCad,
        value = info.marketValue,
        showDivider = false
    )
}

/**
 * Emits a divider, then current price and market value, into the caller's Column; unlike the GIC
 * helper it applies no modifier, so these rows carry no test tag.
 */
@Composable
fun SetInvestmentNonGicPhoneRows(
    content: CipsContent,
    info: AccountDetailsSectionWithHeaderInfo
) {
    HorizontalDivider(
        thickness = MaterialTheme.spacing.border.borderStroke,
        color = cibcSecureRefColorGrey
    )
    AccountDetailsRow(
        accountDetailsLabel = content.currentPriceCad,
        value = info.currentPriceUnit,
        showDivider = false
    )
    AccountDetailsRow(
        accountDetailsLabel = content.marketValueCad,
        value = info.marketValue,
        showDivider = false
    )
}
