/*
 * Extension handlers on the view model control the merchant info dialog. Tapping a row saves that
 * transaction and opens the dialog, dismissing closes it, and the info action closes it, records
 * analytics and navigates to the options page.
 */
package com.norledex.daltetra.ui.screens.transactions

import com.norledex.services.api.daltetra.models.EligibleTransaction

fun DalteTraEligibleTransactionsViewModel.onDismissMerchantInfo() {
    updateMerchantInfoDialogState(false)
}

fun DalteTraEligibleTransactionsViewModel.onMerchantInfoInfoClicked() {
    updateMerchantInfoDialogState(false)
    analyticsHelper.trackCreditCardsTransactionInstallmentPaymentAction()
    eligibleTransactionsPageRouter.navigateToOptions()
}

fun DalteTraEligibleTransactionsViewModel.onTransactionItemClicked(id: String) {
    val transaction: EligibleTransaction? = eligibleTransactionsUiState.value.eligibleTransactions.find {
        it.id == id
    }
    // An id that is not in the current list does nothing, so nothing is saved and no dialog opens.
    transaction?.let {
        dalteTraRepository.saveSelectedEligibleTransaction(it)
        updateMerchantInfoDialogState(
            showDialog = true,
            accountId = it.accountId,
            fitId = it.fitId,
            selectedTransaction = it
        )
    }

}
