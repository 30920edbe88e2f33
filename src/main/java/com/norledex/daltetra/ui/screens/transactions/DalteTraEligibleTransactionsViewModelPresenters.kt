/*
 * Factory extensions build presenters from the view model's locale and content file. The list
 * presenter reads the transactions in the UI state when it is called, so later state updates
 * appear only if a new presenter is created.
 */
package com.norledex.daltetra.ui.screens.transactions

import com.norledex.daltetra.ui.screens.transactions.presenters.EligibleTransactionsPresenter
import com.norledex.daltetra.ui.screens.transactions.presenters.NoEligibleTransactionsPresenter

fun DalteTraEligibleTransactionsViewModel.createEligibleTransactionsPresenter(): EligibleTransactionsPresenter {
    return EligibleTransactionsPresenter(
        locale = locale,
        contentFile = contentFile,
        eligibleTransactions = eligibleTransactionsUiState.value.eligibleTransactions,
    )
}

fun DalteTraEligibleTransactionsViewModel.createNoEligibleTransactionsPresenter(): NoEligibleTransactionsPresenter {
    return NoEligibleTransactionsPresenter(
        locale = locale,
        contentFile = contentFile,
    )
}
