/*
 * Builds TransactionDetailsViewModel for a ViewModelProvider, passing the shared repository and
 * date formatter and creating a new CoroutineDispatcherProvider for each instance.
 */
package com.norledex.upcomingtransactions.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.upcomingtransactions.repository.TransactionsDetailsRepository

import java.util.Date

/**
 * View Model Factory for the transaction details screen.
 */
internal class TransactionDetailsViewModelFactory(
    private val repository: TransactionsDetailsRepository,
    private val dateHelper: (Date) -> String
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because T is erased; the isAssignableFrom test checks that the built
     * instance fits T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TransactionDetailsViewModel::class.java)) {
            return TransactionDetailsViewModel(
                repository = repository,
                dateHelper = dateHelper,
                dispatcherProvider = CoroutineDispatcherProvider()
            ) as T
        }
        // Any other requested class is rejected with this exception.
        throw IllegalArgumentException("UpcomingTransactionsViewModel Not Found")
    }
}
