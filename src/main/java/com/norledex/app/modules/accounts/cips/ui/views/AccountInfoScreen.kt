/*
 * Renders an investment account's detail view as a sequence of Compose sections: account details,
 * one row per cash currency, then for each portfolio group a header, one row per holding, a total
 * row, and for USD groups an extra total converted to CAD. All data arrives already loaded, and
 * the screen only reads it. It also passes a HeaderData built from the account back through the
 * headerInfo callback. An error block is added when the cash or holdings list is missing or empty,
 * and a footer closes the screen when the account has portfolio groups.
 */
package com.norledex.app.modules.accounts.cips.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.app.modules.accounts.cips.extensions.SetSectionHeader
import com.norledex.app.modules.accounts.cips.extensions.getIconCode
import com.norledex.app.modules.accounts.cips.extensions.getImageContentDes
import com.norledex.app.modules.accounts.cips.ui.components.AccountDetailsSection
import com.norledex.app.modules.accounts.cips.ui.components.AccountDetailsSectionWithHeader
import com.norledex.app.modules.accounts.cips.ui.components.InvestmentAccountDetailsFooter
import com.norledex.app.modules.accounts.cips.ui.components.InvestmentError
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import com.norledex.models.cips.InvestmentAccount
import com.norledex.models.cips.InvestmentCash
import com.norledex.models.cips.InvestmentPortfolioDetail
import com.norledex.theme.backgroundGray
import com.norledex.theme.spacing
import com.norledex.tools.basic.DateUtils
import dimensions.maxContentWidth

/**
 * Several inputs are parallel by position: cipsHeaderDataList and the outer level of extraValues
 * are indexed by portfolio group, and each inner extraValues list is indexed by holding within
 * that group. lockedIn turns the account's locked-in flag into display text, and isGic decides
 * from a holding class code whether GIC fields apply.
 */
@Composable
fun AccountInfoScreen(
    cips: CipsContent,
    account: InvestmentAccount?,
    cashList: List<InvestmentCash>?,
    portfolioDetailList: List<InvestmentPortfolioDetail>?,
    isTablet: Boolean,
    setViewAndEditOnClickAction: () -> Unit,
    headerInfo: (AccountDetailsInvestmentViewModel.HeaderData) -> Unit,
    isGic: (String) -> Boolean,
    lockedIn: (isLocked: Boolean, yes: String, no: String) -> String,
    cipsHeaderDataList: List<AccountDetailsInvestmentViewModel.CipsHeaderData>?,
    extraValues: List<List<String?>>?,
    isSpousal: Boolean,
    accountTypeShortName: String,
) {

    // The details header is drawn even when account is null, so it appears above the error block
    // in that case.
    SetSectionHeader(headerText = cips.accountDetailsHeader)

    // All account sections, the cash rows and the holdings depend on a non-null account, so a null
    // account leaves only the header, the error block and nothing else.
    account?.let {

        AccountDetailsSection(
            modifier = Modifier,
            isTablet = isTablet,
            accountNumber = account.accountDetails.accountNumber,
            accountTypeShortName = accountTypeShortName,
            isLockedIn = lockedIn(
                account.accountDetails.lockedIn,
                cips.yes,
                cips.no
            ),
            dealer = account.accountDetails.dealer,
            isSpousal = isSpousal,
            setViewAndEditOnClickAction = setViewAndEditOnClickAction,
            cips = cips
        )

        // The cash header is gated on the cashList parameter, while the rows below come from
        // account.investmentCash, so the header and the rows can appear independently of each
        // other.
        if (cashList?.isNotEmpty() == true) {
            SetSectionHeader(headerText = cips.cash)
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef10),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each cash entry becomes a row with no primary text, with its icon chosen from the
            // currency code and with isCash set so the row shows units, rate and amount.
            account.investmentCash?.forEach { cash ->
                AccountDetailsSectionWithHeader(
                    modifier = Modifier,
                    uiStateData =
                    AccountDetailsSectionWithHeaderInfo(
                        isTablet = isTablet!!,
                        primaryText = null,
                        secondaryText = cash.currency,
                        iconCode = getIconCode(cash.currency),
                        isCash = true,
                        isInvestment = false,
                        isTotal = false,
                        units = cash.unit,
                        exchangeRate = cash.exchangeRate,
                        currentAmount = cash.currentAmount,
                        percentageOfPortfolio = cash.percentageOfPortfolio,
                    ),
                    cips = cips
                )
            }
        }

        // Because this call sits in the composable body, it runs again on every recomposition,
        // each time with the account's current portfolio list and the CAD and USD total titles.
        headerInfo(
            AccountDetailsInvestmentViewModel.HeaderData(
                investmentPortfolioDetailList = account.investmentPortfolioDetailList,
                title = cips.investmentCad,
                titleCad = cips.totalInCad,
                titleUsd = cips.totalUsd
            )
        )

        // The group index also selects this group's header data and its term values. When either
        // list is shorter than the portfolio list, the header is skipped and the terms are null
        // instead of failing.
        account.investmentPortfolioDetailList.forEachIndexed { index, item ->

            cipsHeaderDataList?.getOrNull(index)?.let { uiStateCipsData ->
                SetSectionHeader(headerText = uiStateCipsData.investmentCurrencyText)
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef10),
                horizontalAlignment = Alignment.Start,
            ) {

                // Term is looked up two levels deep, so the third holding of group 1 reads
                // extraValues[1][2]. Issue and maturity dates are parsed as yyyy-MM-dd and
                // reformatted with DateUtils' short format.
                item.listOfInvestmentPortfolio.forEachIndexed { index2, it ->
                    AccountDetailsSectionWithHeader(
                        modifier = Modifier,
                        uiStateData =
                        AccountDetailsSectionWithHeaderInfo(
                            isTablet = isTablet!!,
                            primaryText = cips.investmentCad,
                            secondaryText = it.investment,
                            iconCode = getIconCode(it.holdingType),
                            units = it.units,
                            percentageOfPortfolio = it.portFolioPercentage,
                            bookValue = it.bookValue,
                            isGic = isGic(it.holdingClassCode),
                            interestRate = it.interestRate,
                            term = extraValues?.getOrNull(index)?.getOrNull(index2),
                            issueDate = DateUtils.convertDate(
                                it.issueDate,
                                "yyyy-MM-dd",
                                DateUtils.getShortFormat()
                            ),
                            maturityDate = DateUtils.convertDate(
                                it.maturityDate,
                                "yyyy-MM-dd",
                                DateUtils.getShortFormat()
                            ),
                            currentPriceUnit = it.currentPricePerUnit,
                            marketValue = it.marketValue,
                            unrealizedGainLoss = it.unrealizedGainOrLoss,
                            unrealizedGainLossSecondary = it.unrealizedGainOrLossPercentage,
                            isCash = false,
                            isInvestment = true,
                            isTotal = false,
                        ),
                        cips = cips,
                        contentDescription = getImageContentDes(it.holdingType,cips)
                    )
                }

                // The group total row uses the group's own aggregate values. Its label is the
                // currency text from the matching header data, or an empty string when no entry
                // exists at this index.
                AccountDetailsSectionWithHeader(
                    modifier = Modifier,
                    uiStateData =
                    AccountDetailsSectionWithHeaderInfo(
                        isTablet = isTablet!!,
                        secondaryText = cipsHeaderDataList?.getOrNull(index)?.currencyData?: "",
                        bookValue = item.bookValue,
                        marketValue = item.marketValue,
                        unrealizedGainLoss = item.unrealizedGainOrLoss,
                        unrealizedGainLossSecondary = item.unrealizedGainOrLossPercentage,
                        isCash = false,
                        isInvestment = false,
                        isTotal = true

                    ),
                    cips = cips,
                    backgroundColor = backgroundGray
                )
                // Only a group whose currency is exactly the string "USD" gets a second total,
                // built from its CAD-for-USD aggregates plus the account-level exchange rate. The
                // comparison is case-sensitive.
                if (item.currency == "USD") {
                    AccountDetailsSectionWithHeader(
                        modifier = Modifier,
                        uiStateData =
                        AccountDetailsSectionWithHeaderInfo(
                            isTablet = isTablet!!,
                            secondaryText = cips.totalInCad,
                            bookValue = item.bookValueInCadForUsd,
                            marketValue = item.marketValueInCadForUsd,
                            unrealizedGainLoss = item.unrealizedGainOrLossInCadForUsd,
                            unrealizedGainLossSecondary = item.unrealizedGainOrLossPercentageInCadForUsd,
                            exchangeRate = account.accountDetails.exchangeRate,
                            isCash = false,
                            isInvestment = false,
                            isTotal = true
                        ),
                        backgroundColor = backgroundGray,
                        cips = cips,
                    )
                }


            }


        }

    }

    // This check uses the parameters, not the account, so with an account present but an empty
    // cash or holdings list, both the sections above and the error block are drawn. The raw,
    // possibly null lists are handed to InvestmentError.
    if (cashList.isNullOrEmpty() || portfolioDetailList.isNullOrEmpty()) {
        InvestmentError(
            cashes = cashList,
            holdings = portfolioDetailList,
            cipsContent = cips

        )

    }

    // The footer needs both a non-null account and at least one portfolio group. Its width is
    // capped at the theme's maxContentWidth.
    account?.let {   if(it.investmentPortfolioDetailList?.isNotEmpty() == true){
        InvestmentAccountDetailsFooter(content = cips,modifier = Modifier.widthIn(max = MaterialTheme.maxContentWidth))
    }}

}
