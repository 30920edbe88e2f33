/*
 * Gives the status details fragment a single invoke entry point that either builds its view model
 * factory or navigates back, as chosen by the action fixed at construction. The return type is
 * Any, so a caller using action 0 must cast the result to the factory type; every other action
 * returns Unit.
 */
package com.norledex.rallaren.transactionhistory.fragments

import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.rallaren.transactionhistory.repository.TransactionHistoryRepositoryImp
import com.norledex.rallaren.transactionhistory.service.RallarenTransactionHistoryRequestHelper
import com.norledex.rallaren.transactionhistory.service.RallarenTransactionHistoryService
import com.norledex.rallaren.transactionhistory.viewmodels.RallarenStatusDetailsViewModelFactory

class StatusDetailsFactoryProvider(private val fragment: RallarenStatusDetailsFragment, private val action: Int) : () -> Any {

    // Action 0 builds the view model factory; any other action navigates back.
    override fun invoke(): Any = when (action) {
        // The repository wraps the activity's transaction history request helper. The cast throws
        // if the registered helper is not a RallarenTransactionHistoryService.
        0 -> RallarenStatusDetailsViewModelFactory(
            TransactionHistoryRepositoryImp(
            fragment.requireBankingActivity().requestHelpers.getHelper(RallarenTransactionHistoryRequestHelper::class.java) as RallarenTransactionHistoryService))
        else -> {
            fragment.navigateBack()
            Unit
        }
    }
}
