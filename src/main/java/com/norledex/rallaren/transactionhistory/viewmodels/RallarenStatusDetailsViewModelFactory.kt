/*
 * Creates RallarenTransactionHistoryStatusDetailsViewModel and hands it the repository given to
 * this factory. Any requested class that this ViewModel cannot be assigned to causes an exception.
 */
package com.norledex.rallaren.transactionhistory.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.rallaren.transactionhistory.repository.TransactionHistoryRepository

class RallarenStatusDetailsViewModelFactory (
    private val repository: TransactionHistoryRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for the exact class and for any of its supertypes, such as
        // ViewModel.
        if (modelClass.isAssignableFrom(RallarenTransactionHistoryStatusDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RallarenTransactionHistoryStatusDetailsViewModel(repository) as T
        }
        throw IllegalArgumentException("TransactionHistoryStatusDetailsViewModel Not Found")
    }
}
