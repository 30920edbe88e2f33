/*
 * Holds the immutable state of the mortgage summary screen: an optional presenter and problems, a
 * loading flag and a flag that shows the remaining-amortization dialog.
 */
package com.norledex.accounts.mortgage.ui.viewmodels

import com.norledex.accounts.mortgage.ui.models.AccountDetailsMortgageSummaryPresenter
import com.norledex.android.mobi.banking.service.models.Problems

internal data class AccountDetailsMortgageSummaryUiState(
    val presenter: AccountDetailsMortgageSummaryPresenter? = null,
    val isLoading: Boolean = false,
    val problems: Problems? = null,
    val showRemainingAmortizationDialog: Boolean = false,
)
