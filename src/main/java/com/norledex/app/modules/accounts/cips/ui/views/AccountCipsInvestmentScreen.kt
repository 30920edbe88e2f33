/*
 * Renders an investment account's detail screen from a view-model UiState. When both the account
 * and the cipsContent text are present, a scrolling column shows summary values, a two-title tab
 * row with account information under the first tab, legal text and a bottom view. A separate block
 * draws an error screen when the content, error code and error message are all set. The two blocks
 * are checked independently, so both can appear in one composition if the state holds an account
 * and an error at once. The showValues flag is forwarded to children under several names: large,
 * compact, isTablet, useRow and showInternational.
 */
package com.norledex.app.modules.accounts.cips.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.app.modules.accounts.cips.ui.components.BottomView
import com.norledex.app.modules.accounts.cips.ui.components.InvestmentValue
import com.norledex.app.modules.accounts.cips.ui.components.LegalView
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel
import com.norledex.composeui.components.AccountInformationTab
import com.norledex.theme.spacing
import com.norledex.tools.basic.DateUtils
import dimensions.pagePadding
import dimensions.sectionPadding

/**
 * The main body composes only when uiState.investmentAccount and uiState.cipsContent are both
 * non-null. The callbacks headerInfo, isGic, isLockedIn and setViewAndEditOnClickAction are not
 * called here and are only passed down to AccountInfoScreen, while onHomeButtonClick goes to
 * ErrorScreen.
 */
@Composable
fun AccountCipsInvestmentScreen(
    modifier: Modifier = Modifier,
    uiState: AccountDetailsInvestmentViewModel.UiState,
    headerInfo: (AccountDetailsInvestmentViewModel.HeaderData) -> Unit,
    isGic: (String) -> Boolean,
    isLockedIn: (Boolean, String, String) -> String,
    showValues: Boolean,
    onHomeButtonClick: () -> Unit,
    setViewAndEditOnClickAction: () -> Unit,
    isSpousal: Boolean,
    accountTypeShortName: String,
) {
    // rememberSaveable keeps the selected tab index through activity recreation and configuration
    // changes. It starts at 0, so account information is visible on first display.
    var accountInfoSelectedTab by rememberSaveable {
        mutableStateOf(0)
    }
    uiState.investmentAccount?.let { account ->
        val investmentCash = account.investmentCash
        // The portfolio detail list is passed unchanged to AccountInfoScreen as
        // portfolioDetailList, next to the cash list.
        val pendingOrders = account.investmentPortfolioDetailList
        uiState.cipsContent?.let { cips ->
            Column(
                modifier =
                    modifier
                        .fillMaxSize()
                        .verticalScroll(
                            rememberScrollState(),
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Holds the value summary and the tab section, padded by pagePadding()
                // horizontally and sizeRef32 vertically, with sizeRef32 spacing between the two
                // sections.
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(
                                horizontal = pagePadding(),
                                vertical = MaterialTheme.spacing.generic.sizeRef32,
                            ),
                    verticalArrangement =
                        Arrangement.spacedBy(
                            MaterialTheme.spacing.generic.sizeRef32,
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The summary values get extra sectionPadding() on each side and sit sizeRef16
                    // apart, centred.
                    Column(
                        modifier =
                            Modifier.padding(
                                horizontal = sectionPadding(),
                            ),
                        verticalArrangement =
                            Arrangement.spacedBy(
                                MaterialTheme.spacing.generic.sizeRef16,
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Only this entry passes detail (the gain or loss) and stacked = true.
                        // Each of the other InvestmentValue calls supplies just a label and a
                        // value.
                        InvestmentValue(
                            label =
                                cips.totalValue,
                            totalValue = account.totalValue,
                            detail = account.gainOrLoss,
                            stacked = true,
                            large = showValues,
                        )
                        // dateAsOf is parsed with the pattern yyyy-MM-dd and re-rendered in
                        // whatever DateUtils.getShortFormat() returns. The input string must match
                        // that pattern for the conversion to apply.
                        InvestmentValue(
                            label = cips.asOfDate,
                            totalValue =
                                DateUtils.convertDate(
                                    account.dateAsOf,
                                    "yyyy-MM-dd",
                                    DateUtils.getShortFormat(),
                                ),
                            large = showValues,
                        )
                        InvestmentValue(
                            label = cips.bookValueOfInvestment,
                            totalValue = account.bookValueOfInvestment,
                            large = showValues,
                        )
                        InvestmentValue(
                            label = cips.marketValueOfInvestment,
                            totalValue = account.marketValueOfInvestments,
                            large = showValues,
                        )
                        InvestmentValue(
                            label = cips.cashCad,
                            totalValue = account.cadCashBalance,
                            large = showValues,
                        )
                        InvestmentValue(
                            label = cips.cashUsd,
                            totalValue = account.usdCashBalance,
                            large = showValues,
                        )
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The second title is an empty string, so the row still has two tabs.
                        // Choosing index 1 hides AccountInfoScreen, while LegalView below stays
                        // visible on both tabs.
                        AccountInformationTab(
                            titles = listOf(cips.accountInformationCta, ""),
                            selectedIndex = accountInfoSelectedTab,
                            onTabSelected = { accountInfoSelectedTab = it },
                            compact = showValues,
                        )
                        // Only the first tab shows the account details
                        if (accountInfoSelectedTab == 0) {
                            // The header list comes from uiState.headerData and extraValues from
                            // uiState.terms, so these parts of the state reach the screen only
                            // through this call. showValues arrives here as isTablet.
                            AccountInfoScreen(
                                cips = cips,
                                account = account,
                                cashList = investmentCash,
                                portfolioDetailList = pendingOrders,
                                isTablet = showValues,
                                setViewAndEditOnClickAction = setViewAndEditOnClickAction,
                                headerInfo = headerInfo,
                                isGic = isGic,
                                lockedIn = isLockedIn,
                                cipsHeaderDataList = uiState.headerData,
                                extraValues = uiState.terms,
                                isSpousal = isSpousal,
                                accountTypeShortName = accountTypeShortName,
                            )
                        }
                        LegalView(
                            cips = cips,
                            useRow = showValues,
                        )
                    }
                }
                // The weighted Spacer takes any leftover height in the outer column, with the
                // weight read from the theme's fraction value. This pushes BottomView after the
                // content.
                Spacer(modifier = Modifier.weight(MaterialTheme.spacing.fractions.floatRef1))
                BottomView(content = cips, showInternational = showValues)
            }
        }
    }

    // Error block: cipsContent supplies the texts, and takeIf lets it through only when errorCode
    // and errorMessage are both non-null. The lambda parameter is named cipsContent to separate it
    // from the uiState field of the same name.
    uiState.cipsContent?.takeIf { uiState.errorCode != null && uiState.errorMessage != null }?.let { cipsContent ->
        Column(
            modifier =
                Modifier,
            verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.spacing.generic.sizeRef80, alignment = Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The null checks sit inside the takeIf lambda, so the error fields are still nullable
            // types at this call. orEmpty() turns them into String, and ErrorScreen shows the code
            // and message next to the content's header, icon description and home button label.
            ErrorScreen(
                isCompact = showValues,
                errorHeader = cipsContent.errorHeader,
                errorMessage = uiState.errorMessage.orEmpty(),
                errorCode = uiState.errorCode.orEmpty(),
                alertIconAccessibility = cipsContent.errorIconAlert,
                home = cipsContent.errorCta,
                onHomeButtonClick = onHomeButtonClick,
            )
        }
    }
}
