/*
 * Turns a nested `Cips` content tree into one flat `CipsContent` of display strings for a single
 * locale. The only method walks the header, account info, cash, CAD and USD security sections,
 * footer, images, error block and account-type map. For each leaf value it calls `toLocalized` or
 * `toLocalizedAccessibility` with the locale the caller's provider returns. The object holds no
 * state, so the result depends only on the `Cips` passed in and the locales the provider returns.
 */
package com.norledex.network.model.cips.content

import com.norledex.models.cips.CipsContent

import java.util.Locale

/**
 * Holds no fields and keeps no cache, so every call rebuilds the whole `CipsContent`. Repeated
 * calls with the same input and locale produce equal label sets, and nothing has to be set up or
 * reset between calls.
 */
object CipsContentMapper {

    /**
     * `localeProvider` is a function rather than a `Locale`, and it is invoked once for each
     * field. Every field therefore uses the locale returned at the moment that field is built, so
     * the provider should return the same locale for the whole call. `content.footer` must hold at
     * least two entries, because indexes 0 and 1 are read directly. A list with fewer entries
     * makes `List.get` throw `IndexOutOfBoundsException`, and any entries after the second are
     * ignored. Every other field is read without null checks.
     */
    fun mapToCipsLabelState(content: Cips, localeProvider: () -> Locale): CipsContent {
        // Most fields copy the regular localized text of the leaf with the matching name. There
        // are three exceptions. `logo1Accessibility`, `logo2Accessibility` and
        // `errorHeaderDescription` use `toLocalizedAccessibility` on the same leaf that feeds the
        // regular field. `errorIconAlert` reads the regular text of `alertIconAccessibillity`, and
        // `errorCta` reads `error.home`. The footer is split by index. For example, with the
        // two-entry list in `CipsHelper`, `footerHeading1` and `footerLink1` come from entry 0,
        // and `footerHeading2` and `footerLink2` come from entry 1. Heading and link stay paired
        // only while that list order holds.
        return CipsContent(
            totalValue = content.header.totalValue.toLocalized(localeProvider()),
            asOfDate = content.header.asOfDate.toLocalized(localeProvider()),
            bookValueOfInvestment = content.header.bookValueOfInvestment.toLocalized(localeProvider()),
            marketValueOfInvestment = content.header.marketValueOfInvestment.toLocalized(localeProvider()),
            cashCad = content.header.cashCad.toLocalized(localeProvider()),
            cashUsd = content.header.cashUsd.toLocalized(localeProvider()),
            accountInformationCta = content.accountInfo.accountInformation.toLocalized(localeProvider()),
            infoNoHolding = content.accountInfo.infoNoHolding.toLocalized(localeProvider()),
            infoNoCashNoHoldings = content.accountInfo.infoNoCashNoHoldings.toLocalized(localeProvider()),
            accountDetailsHeader = content.accountInfo.accountDetailsHeader.toLocalized(localeProvider()),
            accountNumber = content.accountInfo.accountNumber.toLocalized(localeProvider()),
            accountType = content.accountInfo.accountType.toLocalized(localeProvider()),
            spousal = content.accountInfo.spousal.toLocalized(localeProvider()),
            joint = content.accountInfo.joint.toLocalized(localeProvider()),
            lockedIn = content.accountInfo.lockedIn.toLocalized(localeProvider()),
            yes = content.accountInfo.yes.toLocalized(localeProvider()),
            no = content.accountInfo.no.toLocalized(localeProvider()),
            dealer = content.accountInfo.dealer.toLocalized(localeProvider()),
            statementOption = content.accountInfo.statementOption.toLocalized(localeProvider()),
            viewAndEdit = content.accountInfo.viewAndEdit.toLocalized(localeProvider()),
            cash = content.accountInfo.cashInfo.cash.toLocalized(localeProvider()),
            currency = content.accountInfo.cashInfo.currency.toLocalized(localeProvider()),
            amount = content.accountInfo.cashInfo.amount.toLocalized(localeProvider()),
            exchangeRate = content.accountInfo.cashInfo.exchangeRate.toLocalized(localeProvider()),
            convertedAmount = content.accountInfo.cashInfo.convertedAmount.toLocalized(localeProvider()),
            portfolio = content.accountInfo.cashInfo.portfolio.toLocalized(localeProvider()),
            investmentHeaderCad = content.accountInfo.securityInfoCad.investmentHeaderCad.toLocalized(localeProvider()),
            investmentCad = content.accountInfo.securityInfoCad.investmentCad.toLocalized(localeProvider()),
            unitsCad = content.accountInfo.securityInfoCad.unitsCad.toLocalized(localeProvider()),
            bookValueCad = content.accountInfo.securityInfoCad.bookValueCad.toLocalized(localeProvider()),
            portfolioCad = content.accountInfo.securityInfoCad.portfolioCad.toLocalized(localeProvider()),
            currentPriceCad = content.accountInfo.securityInfoCad.currentPriceCad.toLocalized(localeProvider()),
            marketValueCad = content.accountInfo.securityInfoCad.marketValueCad.toLocalized(localeProvider()),
            unrealizedGainOrLostCad = content.accountInfo.securityInfoCad.unrealizedGainOrLostCad.toLocalized(localeProvider()),
            details = content.accountInfo.securityInfoCad.details.toLocalized(localeProvider()),
            interestRate = content.accountInfo.securityInfoCad.interestRate.toLocalized(localeProvider()),
            term = content.accountInfo.securityInfoCad.term.toLocalized(localeProvider()),
            termMonth = content.accountInfo.securityInfoCad.termMonth.toLocalized(localeProvider()),
            termYear = content.accountInfo.securityInfoCad.termYear.toLocalized(localeProvider()),
            termDay = content.accountInfo.securityInfoCad.termDay.toLocalized(localeProvider()),
            issueDate = content.accountInfo.securityInfoCad.issueDate.toLocalized(localeProvider()),
            maturityDate = content.accountInfo.securityInfoCad.maturityDate.toLocalized(localeProvider()),
            totalInCad = content.accountInfo.securityInfoCad.totalInCad.toLocalized(localeProvider()),
            investmentHeaderUsd = content.accountInfo.securityInfoUsd.investmentHeaderUsd.toLocalized(localeProvider()),
            investmentUsd = content.accountInfo.securityInfoUsd.investmentUsd.toLocalized(localeProvider()),
            unitsUsd = content.accountInfo.securityInfoUsd.unitsUsd.toLocalized(localeProvider()),
            bookValueUsd = content.accountInfo.securityInfoUsd.bookValueUsd.toLocalized(localeProvider()),
            portfolioUsd = content.accountInfo.securityInfoUsd.portfolioUsd.toLocalized(localeProvider()),
            currentPriceUsd = content.accountInfo.securityInfoUsd.currentPriceUsd.toLocalized(localeProvider()),
            marketValueUsd = content.accountInfo.securityInfoUsd.marketValueUsd.toLocalized(localeProvider()),
            unrealizedGainOrLostUsd = content.accountInfo.securityInfoUsd.unrealizedGainOrLostUsd.toLocalized(localeProvider()),
            totalUsd = content.accountInfo.securityInfoUsd.totalUsd.toLocalized(localeProvider()),
            totalCadFooter = content.accountInfo.securityInfoUsd.totalCadFooter.toLocalized(localeProvider()),
            exchangeRateFooter = content.accountInfo.securityInfoUsd.exchangeRateFooter.toLocalized(localeProvider()),
            legend = content.accountInfo.legend.toLocalized(localeProvider()),
            deposit = content.accountInfo.deposit.toLocalized(localeProvider()),
            mutualFunds = content.accountInfo.mutualFunds.toLocalized(localeProvider()),
            moreInfo = content.moreInfo.toLocalized(localeProvider()),
            termsAndConditions = content.termsAndConditions.toLocalized(localeProvider()),
            footerHeading1 = content.footer[0].heading.toLocalized(
                localeProvider()
            ),
            footerHeading2 = content.footer[1].heading.toLocalized(
                localeProvider()
            ),
            footerLink1 = content.footer[0].linkUrl.toLocalized(
                localeProvider()
            ),
            footerLink2 = content.footer[1].linkUrl.toLocalized(
                localeProvider()
            ),
            footerContent = content.footerContent.toLocalized(localeProvider()),
            logo1 = content.images.logo1.toLocalized(localeProvider()),
            logo2 = content.images.logo2.toLocalized(localeProvider()),
            logo2Accessibility = content.images.logo2.toLocalizedAccessibility(localeProvider()),
            logo1Accessibility = content.images.logo1.toLocalizedAccessibility(
                localeProvider()
            ),
            errorHeader = content.error.errorHeader.toLocalized(localeProvider()),
            errorHeaderDescription = content.error.errorHeader.toLocalizedAccessibility(localeProvider()),
            errorIconAlert = content.error.alertIconAccessibillity.toLocalized(localeProvider()),
            errorCode = content.error.errorCode.toLocalized(localeProvider()),
            errorCta = content.error.home.toLocalized(localeProvider()),
            accountTypesMap = content.accountTypeMap.mapValues {
                // `mapValues` keeps every key of `accountTypeMap` and localizes only the values.
                // An empty map gives an empty `accountTypesMap`. The keys pass through unchanged,
                // so lookups must use the same string keys, such as "1", that the content
                // supplies.
                it.value.toLocalized(localeProvider())
            }
        )
    }
}
