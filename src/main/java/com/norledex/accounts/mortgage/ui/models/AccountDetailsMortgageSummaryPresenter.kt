/*
 * Turns optional remaining-amortization info into dialog text localized for the given locale.
 */
package com.norledex.accounts.mortgage.ui.models

import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.app.modules.accounts.data.model.MortgageVariableRateRemainingAmortizationInfo
import java.util.Locale

class AccountDetailsMortgageSummaryPresenter(
    val locale: Locale,
    val content: MortgageVariableRateRemainingAmortizationInfo?
) {

    /**
     * Returns null when content is null. Otherwise, if a source field or its localized value is
     * null, the title, body or button text falls back to an empty string, so the dialog never
     * receives a null string.
     */
    fun getRemainingAmortizationDialogContent(): RemainingAmortizationDialogContent? =
        content?.let {
            RemainingAmortizationDialogContent(
                title = content.remainingAmortizationPopupDialogTitle?.toLocalized(locale) ?: "",
                body = content.remainingAmortizationPopupDialogBody?.toLocalized(locale) ?: "",
                ctaButtonText = content.remainingAmortizationPopupDialogCtaButtonText?.toLocalized(locale) ?: ""
            )
        }
}
