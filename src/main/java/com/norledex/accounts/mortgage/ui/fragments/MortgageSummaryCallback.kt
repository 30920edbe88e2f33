package com.norledex.accounts.mortgage.ui.fragments

/**
 * The mortgage summary's remaining-amortization info click (kind 2): asks the view model to show
 * the remaining-amortization dialog.
 */
class MortgageSummaryCallback(
    private val fragment: AccountDetailsMortgageSummaryFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.showRemainingAmortizationDialog(true)
    }
}
