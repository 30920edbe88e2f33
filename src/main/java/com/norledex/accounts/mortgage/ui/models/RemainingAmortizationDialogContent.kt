/*
 * Plain strings for the remaining-amortization dialog. AccountDetailsMortgageSummaryPresenter
 * fills missing ones with empty strings.
 */
package com.norledex.accounts.mortgage.ui.models

data class RemainingAmortizationDialogContent(
    val title: String,
    val body: String,
    val ctaButtonText: String
) {
}
