/*
 * Loads one upcoming transaction's details from the repository and turns them into
 * TransactionDataDetails with the date formatter. It exposes the result as state flows, plus
 * one-shot error and delete events. A successful fetch stores the raw transaction in
 * selectedTransaction, and deleteSelected acts on that stored value, so details must be fetched
 * before a delete can succeed. resetState returns every flow to its starting point and forgets the
 * selection.
 */
package com.norledex.upcomingtransactions.ui.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norledex.ebanking.models.TransactionCategory
import com.norledex.ebanking.models.UpcomingTransaction
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.norledex.upcomingtransactions.repository.TransactionsDetailsRepository
import com.norledex.upcomingtransactions.ui.models.TransactionDataDetails
import com.norledex.upcomingtransactions.ui.models.TransactionUiState

import java.util.Date

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The Transactions Details Screen viewModel.
 */
class TransactionDetailsViewModel(
    private val repository: TransactionsDetailsRepository,
    private val dateHelper: (Date) -> String,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : ViewModel() {

    // region Flows

    @VisibleForTesting
    var selectedTransaction: UpcomingTransaction? = null

    /**
     * Starts at Loading; only getTransactionDetails and resetState change it.
     */
    private val _transactionDetailsState =
        MutableStateFlow<TransactionUiState<TransactionDataDetails>>(TransactionUiState.Loading)
    val transactionDetailsTransactionUi: StateFlow<TransactionUiState<TransactionDataDetails>> =
        _transactionDetailsState

    private val _deletedTransactionState =
        MutableStateFlow<TransactionUiState<TransactionDataDetails>>(TransactionUiState.Loading)
    val deletedTransactionUi: StateFlow<TransactionUiState<TransactionDataDetails>> = _deletedTransactionState

    /**
     * Delete results and fetch errors go out as shared-flow events with no replay, so a collector
     * sees each one once and events sent while none collects are not kept.
     */
    private val _deleteEventFlow = MutableSharedFlow<DeleteTransactionEvent>()
    val deleteEvent: SharedFlow<DeleteTransactionEvent> = _deleteEventFlow

    private val _singleErrorEventFlow = MutableSharedFlow<Problems>()
    val singleErrorEvent: SharedFlow<Problems> = _singleErrorEventFlow

    // endregion

    /**
     * Delete the selected transaction from the backend.
     */
    fun deleteSelected() {
        viewModelScope.launch(dispatcherProvider.default) {
            val transaction = selectedTransaction
            when {
                transaction == null -> {
                    // With nothing selected, the repository is not called and an error with a
                    // fixed problem code is sent instead.
                    _deleteEventFlow.emit(DeleteTransactionEvent.Error(Problems("0001")))
                }
                else -> {
                    when (val response = repository.deleteTransaction(transaction.id, transaction.category)) {
                        is Either.Right -> {
                            // The Success event goes out before the response is transformed, so a
                            // later transform failure only reaches deletedTransactionUi and does
                            // not undo it.
                            _deleteEventFlow.emit(DeleteTransactionEvent.Success)
                            when (val newState = TransactionDataDetails.transform(response.value, dateHelper, true)) {
                                is Either.Right -> {
                                    _deletedTransactionState.emit(TransactionUiState.Success(newState.value))
                                }
                                is Either.Left -> {
                                    _deletedTransactionState.emit(TransactionUiState.Error(newState.error))
                                }
                            }
                        }
                        is Either.Left -> {
                            _deleteEventFlow.emit(DeleteTransactionEvent.Error(response.error))
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetch Transaction details from the API.
     *
     * @param id       The transaction Id.
     * @param category The transaction category.
     */
    fun getTransactionDetails(id: String, category: TransactionCategory) {
        viewModelScope.launch(dispatcherProvider.default) {
            // A repeat request for the id already held ends here without a network call and keeps
            // the current state, since selectedTransaction is set only after a successful
            // transform.
            if (selectedTransaction?.id == id) {
                // Selected transaction can't be null here
                return@launch
            }
            when (val response = repository.getUpcomingTransactionsDetails(id, category)) {
                is Either.Right -> {
                    when (val newState = TransactionDataDetails.transform(response.value, dateHelper, false)) {
                        is Either.Right -> {
                            // Stored only once the transform succeeds, so a transaction whose
                            // details failed to build is not kept for deletion.
                            selectedTransaction = response.value
                            _transactionDetailsState.emit(TransactionUiState.Success(newState.value))
                        }
                        is Either.Left -> {
                            val problems = newState.error
                            // Clearing the selection lets a later call for the same id fetch
                            // again; the error goes both to the state flow and to the one-shot
                            // error event.
                            selectedTransaction = null
                            _transactionDetailsState.emit(TransactionUiState.Error(problems))
                            _singleErrorEventFlow.emit(problems)
                        }
                    }
                }
                is Either.Left -> {
                    // A repository failure only sends the one-shot event; the details state and
                    // selection keep their previous values, e.g. Loading and null on a first call.
                    _singleErrorEventFlow.emit(response.error)
                }
            }
        }
    }

    /**
     * Resets all states.
     */
    fun resetState() {
        // tryEmit on a state flow always succeeds, so this reset needs no coroutine and can run
        // straight from the UI.
        _deletedTransactionState.tryEmit(TransactionUiState.Loading)
        _transactionDetailsState.tryEmit(TransactionUiState.Loading)
        _deleteEventFlow.resetReplayCache()
        _singleErrorEventFlow.resetReplayCache()
        selectedTransaction = null
    }
}
