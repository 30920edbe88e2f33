/*
 * Builds the GIC detail rows from the view model's deposit-investment data and renders them under
 * a cash-account subheader. Each of the four fields adds a row only when its string is non-null
 * and non-empty, so rows always keep the order principal amount, current market value, interest
 * rate, accrued interest. The monetary fields go through CurrencyUtils, while the rate is
 * formatted by locale. The subheader and its help action are emitted only when the principal
 * amount or the market value is present; otherwise nothing is drawn, even if rate or
 * accrued-interest rows were built.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.composeui.components.RowItem
import com.norledex.composeui.components.SubHeaderWithList
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.LocaleUtils

/**
 * Lists the GIC detail rows (principal amount, current market value, interest rate,
 * accrued interest) under the cash-account subheader.
 */
class GicDetailRowsContent(
    val uiState: AccountDetailsGicViewModel.UiState,
    val analytics: GicAnalyticsTracking,
    val navController: NavController,
) {

    /**
     * The row list is rebuilt from scratch on every composition rather than remembered, so it
     * reflects whatever uiState holds at that moment.
     */
    @Composable
    fun Content() {
        // Rows are appended in the order the checks below run, and that order is the order handed
        // to the subheader.
        val list = ArrayList<RowItem>()
        val principalAmount = uiState.accountDetails?.depositInvestment?.principalAmount
        var marketValue: String? = null
        var interestRateText = "-"
        var accruedInterestText = ""
        // The length check excludes the empty string, so an empty principal adds no row; this row
        // and the market-value row are built with true and a description, unlike the rate and
        // accrued-interest rows.
        if (principalAmount != null && principalAmount.length != 0) {
            val title = stringResource(R.string.accounts_details_gic_principal_amount)
            val principalAmountOrEmpty = uiState.accountDetails?.depositInvestment?.principalAmount ?: ""
            val formattedAmount = CurrencyUtils.formatCurrency(principalAmountOrEmpty)
            // When formatCurrency yields null, the row shows "-" instead of an amount.
            val value = (formattedAmount ?: "-").toString()
            val description = stringResource(R.string.accounts_current_balance_detail_description)
            list.add(RowItem(title, true, description, value))
        }
        val currentMarketValue = uiState.accountDetails?.depositInvestment?.currentMarketValue
        if (currentMarketValue != null && currentMarketValue.length != 0) {
            val title = stringResource(R.string.accounts_details_gic_current_market_value)
            val description = stringResource(R.string.accounts_current_market_value_detail_description)
            val currentMarketValueOrEmpty = uiState.accountDetails?.depositInvestment?.currentMarketValue ?: ""
            val formattedAmount = CurrencyUtils.formatCurrency(currentMarketValueOrEmpty)
            val value = (formattedAmount ?: "-").toString()
            list.add(RowItem(title, true, description, value))
        }
        val effectiveInterestRate = uiState.accountDetails?.depositInvestment?.effectiveInterestRate
        // The rate string is shown as stored, with only a percent sign appended and no number
        // parsing, so "2.5" becomes "2,5 %" in French and "2.5%" otherwise.
        if (effectiveInterestRate != null && effectiveInterestRate.length != 0) {
            val title = stringResource(R.string.accounts_details_gic_interest_rate)
            val value: String
            if (LocaleUtils.isFrenchLocale()) {
                // French format: decimal comma and a space before the percent sign
                val rate = uiState.accountDetails?.depositInvestment?.effectiveInterestRate
                val frenchRate = rate?.replace('.', ',', false)
                value = frenchRate + " %"
            } else {
                val rate = uiState.accountDetails?.depositInvestment?.effectiveInterestRate
                // The outer check already guarantees a non-empty rate here, so the "-" default of
                // interestRateText is replaced before the percent sign is added.
                if (rate != null) {
                    interestRateText = rate
                }
                value = interestRateText + "%"
            }
            // Rate and accrued-interest rows are added with false and no description.
            list.add(RowItem(title, false, null, value))
        }
        val accruedInterest = uiState.accountDetails?.depositInvestment?.accruedInterest
        if (accruedInterest != null && accruedInterest.length != 0) {
            val title = stringResource(R.string.accounts_details_gic_accrued_interest)
            val interest = uiState.accountDetails?.depositInvestment?.accruedInterest
            if (interest != null) {
                // By this point accruedInterestText holds the non-empty interest string checked
                // above.
                accruedInterestText = interest
            }
            val value = CurrencyUtils.formatCurrency(accruedInterestText).toString()
            list.add(RowItem(title, false, null, value))
        }
        val principalAmountForHeader = uiState.accountDetails?.depositInvestment?.principalAmount
        // The subheader is shown only when there is a principal amount or a current market value
        run cashAccount@{
            // Example: a principal of "" with a market value of "1000.00" goes on to draw the
            // header, while both being null or empty returns before any header work.
            if (principalAmountForHeader == null || principalAmountForHeader.length == 0) {
                marketValue = uiState.accountDetails?.depositInvestment?.currentMarketValue
                if (marketValue == null || marketValue!!.length == 0) {
                    return@cashAccount
                }
            }
            // Only the GicRrif subtype uses the RRIF title; every other subtype uses the GIC
            // cash-account title.
            val title = if (uiState.accountGicSubtype != GicSubtype.GicRrif) {
                stringResource(R.string.account_details_gic_cibc_cash_account)
            } else {
                stringResource(R.string.account_details_rrif_cibc_cash_account)
            }
            val viewDetails = stringResource(R.string.accounts_details_gic_view_details)
            val viewRateDetails = stringResource(R.string.accounts_details_gic_view_rate_details)
            // The header is disabled here, so its click action is the shared no-op.
            val action = remember { { NoOpCallback.INSTANCE.invoke(); Unit } }
            // Keyed on analytics, uiState and navController, so the help action is rebuilt when
            // any of them changes and reused across recompositions otherwise.
            val infoHelpAction = remember(analytics, uiState, navController) {
                GicInfoHelpFunction(analytics, 1, uiState, navController)
            }
            // The full list is passed in, including any rate and accrued-interest rows, together
            // with the two view-details labels and the help action.
            SubHeaderWithList(
                title, null, false, list, false, false, false, action, viewDetails, viewRateDetails,
                infoHelpAction
            )
        }
    }
}
