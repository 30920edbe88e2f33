/*
 * Holds the glossary screen state. fetchTransactionGlossary loads the list from the repository
 * inside viewModelScope and publishes it through transactionGlossary.
 * updateSelectedTransactionGlossaryItem publishes the chosen item through
 * selectedTransactionGlossaryItem. Each is exposed as read-only LiveData backed by a private
 * mutable field.
 */
package com.norledex.app.modules.accounts.transactionglossary.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.app.modules.accounts.transactionglossary.tools.TransactionGlossaryRepository
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem
import kotlinx.coroutines.launch

class TransactionGlossaryViewModel(
    private val repository: TransactionGlossaryRepository
) : ViewModel() {

    private val mutableTransactionGlossary: MutableLiveData<List<TransactionGlossaryItem>> = MutableLiveData()
    val transactionGlossary: LiveData<List<TransactionGlossaryItem>> get() = mutableTransactionGlossary

    private val mutableSelectedTransactionGlossaryItem: MutableLiveData<TransactionGlossaryItem> = MutableLiveData()
    val selectedTransactionGlossaryItem: LiveData<TransactionGlossaryItem> get() = mutableSelectedTransactionGlossaryItem

    /**
     * Fetch the transaction glossary list from repository and posts the value to [mutableTransactionGlossary]
     */
    fun fetchTransactionGlossary() {
        // The coroutine is cancelled when the ViewModel is cleared, so a fetch still running at
        // that point posts nothing.
        viewModelScope.launch {
            // postValue hands the value to the main thread; if several posts arrive before it
            // runs, observers only see the last one.
            mutableTransactionGlossary.postValue(
                (repository.getTransactionGlossary()).toList()
            )
        }
    }

    /**
     * Update the [selectedTransactionGlossaryItem] value
     * @param selectedTransactionGlossaryItem : Selected item in the list
     */
    fun updateSelectedTransactionGlossaryItem(selectedTransactionGlossaryItem: TransactionGlossaryItem) {
        // postValue delivers asynchronously, so the new selection is not yet in value when this
        // call returns.
        mutableSelectedTransactionGlossaryItem.postValue(selectedTransactionGlossaryItem)
    }
}
