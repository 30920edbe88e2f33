/*
 * Gives the ViewModelProvider TransactionGlossaryViewModel instances built with the supplied
 * repository, and throws IllegalArgumentException for any other requested class.
 */
package com.norledex.app.modules.accounts.transactionglossary.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.app.modules.accounts.transactionglossary.tools.TransactionGlossaryRepository

class TransactionGlossaryViewModelFactory(
    private val repository: TransactionGlossaryRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when {
            // isAssignableFrom also accepts a supertype such as ViewModel itself, and the
            // unchecked cast to T still holds in that case.
            modelClass.isAssignableFrom(TransactionGlossaryViewModel::class.java) ->
                TransactionGlossaryViewModel(
                    repository
                ) as T
            else -> throw IllegalArgumentException("TransactionGlossaryViewModel Not Found")
        }
    }
}
