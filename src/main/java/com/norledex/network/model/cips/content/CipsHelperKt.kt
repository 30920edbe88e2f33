/*
 * Flattens a nested account-details content tree into one flat CipsContent of English label
 * strings and exposes a ready-built instance. The top-level value wraps CipsHelper().response in
 * CipsAccountDetailsContent and runs it through the extension function below. That function reads
 * every label's en text, in a fixed order, straight into the CipsContent constructor. The
 * annotation sets the JVM class name that Java callers use for these top-level members.
 */
@file:JvmName("CipsHelperKt")

package com.norledex.network.model.cips.content

import com.norledex.models.cips.CipsContent

/**
 * Evaluated once, in the static initializer of the CipsHelperKt class, so any exception thrown
 * while building it surfaces at first access to this property.
 */
val cipsResponse: CipsContent =
    CipsAccountDetailsContent(CipsHelper().response).toCipsLabelsStateResponse()

/**
 * The result holds only the en variant of each label; any other language variants in the source
 * tree are dropped.
 */
fun CipsAccountDetailsContent.toCipsLabelsStateResponse(): CipsContent {
    // Arguments are positional, so their order must match the CipsContent constructor exactly;
    // swapping two arguments of the same type compiles but mislabels screens. The footer list must
    // hold at least two entries, because indexes 0 and 1 are read directly and a shorter list
    // throws. Accessibility texts are nullable and orEmpty turns null into "", while the other
    // fields are passed through as they are.
    return CipsContent(
        // header
        this.cips.header.totalValue.en,
        this.cips.header.asOfDate.en,
        this.cips.header.bookValueOfInvestment.en,
        this.cips.header.marketValueOfInvestment.en,
        this.cips.header.cashCad.en,
        this.cips.header.cashUsd.en,
        //  Account Info
        this.cips.accountInfo.accountInformation.en,
        this.cips.accountInfo.infoNoHolding.en,
        this.cips.accountInfo.infoNoCashNoHoldings.en,
        this.cips.accountInfo.accountDetailsHeader.en,
        this.cips.accountInfo.accountNumber.en,
        this.cips.accountInfo.accountType.en,
        this.cips.accountInfo.spousal.en,
        this.cips.accountInfo.joint.en,
        this.cips.accountInfo.lockedIn.en,
        this.cips.accountInfo.yes.en,
        this.cips.accountInfo.no.en,
        this.cips.accountInfo.dealer.en,
        this.cips.accountInfo.statementOption.en,
        this.cips.accountInfo.viewAndEdit.en,
        // Cash Info
        this.cips.accountInfo.cashInfo.cash.en,
        this.cips.accountInfo.cashInfo.currency.en,
        this.cips.accountInfo.cashInfo.amount.en,
        this.cips.accountInfo.cashInfo.exchangeRate.en,
        this.cips.accountInfo.cashInfo.convertedAmount.en,
        this.cips.accountInfo.cashInfo.portfolio.en,
        // Securities Info Cad
        this.cips.accountInfo.securityInfoCad.investmentHeaderCad.en,
        this.cips.accountInfo.securityInfoCad.investmentCad.en,
        this.cips.accountInfo.securityInfoCad.unitsCad.en,
        this.cips.accountInfo.securityInfoCad.bookValueCad.en,
        this.cips.accountInfo.securityInfoCad.portfolioCad.en,
        this.cips.accountInfo.securityInfoCad.currentPriceCad.en,
        this.cips.accountInfo.securityInfoCad.marketValueCad.en,
        this.cips.accountInfo.securityInfoCad.unrealizedGainOrLostCad.en,
        this.cips.accountInfo.securityInfoCad.details.en,
        this.cips.accountInfo.securityInfoCad.interestRate.en,
        this.cips.accountInfo.securityInfoCad.term.en,
        this.cips.accountInfo.securityInfoCad.termMonth.en,
        this.cips.accountInfo.securityInfoCad.termYear.en,
        this.cips.accountInfo.securityInfoCad.termDay.en,
        this.cips.accountInfo.securityInfoCad.issueDate.en,
        this.cips.accountInfo.securityInfoCad.maturityDate.en,
        this.cips.accountInfo.securityInfoCad.totalInCad.en,
        // Securities Info Usd
        this.cips.accountInfo.securityInfoUsd.investmentHeaderUsd.en,
        this.cips.accountInfo.securityInfoUsd.investmentUsd.en,
        this.cips.accountInfo.securityInfoUsd.unitsUsd.en,
        this.cips.accountInfo.securityInfoUsd.bookValueUsd.en,
        this.cips.accountInfo.securityInfoUsd.portfolioUsd.en,
        this.cips.accountInfo.securityInfoUsd.currentPriceUsd.en,
        this.cips.accountInfo.securityInfoUsd.marketValueUsd.en,
        this.cips.accountInfo.securityInfoUsd.unrealizedGainOrLostUsd.en,
        this.cips.accountInfo.securityInfoUsd.totalUsd.en,
        this.cips.accountInfo.securityInfoUsd.totalCadFooter.en,
        this.cips.accountInfo.securityInfoUsd.exchangeRateFooter.en,
        // legend, disclaimer and more info
        this.cips.accountInfo.legend.en,
        this.cips.accountInfo.deposit.en,
        this.cips.accountInfo.mutualFunds.en,
        this.cips.moreInfo.en,
        this.cips.termsAndConditions.en,
        // footer
        this.cips.footer[0].heading.en,
        this.cips.footer[1].heading.en,
        this.cips.footer[0].linkUrl.en,
        this.cips.footer[1].linkUrl.en,
        this.cips.footerContent.en,
        // Images
        this.cips.images.logo1.en,
        this.cips.images.logo2.en,
        this.cips.images.logo1.enAccessibility.orEmpty(),
        this.cips.images.logo2.enAccessibility.orEmpty(),
        // error handling
        this.cips.error.errorHeader.en,
        this.cips.error.errorHeader.enAccessibility.orEmpty(),
        this.cips.error.errorCode.en,
        this.cips.error.alertIconAccessibillity.en,
        this.cips.error.home.en,
        // accountTypeMap
        this.cips.accountTypeMap.mapValues {
            // mapValues keeps every account-type key and replaces its value with that entry's en
            // text, so {"A" to label} becomes {"A" to label.en}. An empty map yields an empty map.
            it.value.en
        }
    )
}
