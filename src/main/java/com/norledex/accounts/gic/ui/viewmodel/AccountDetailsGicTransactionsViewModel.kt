/*
 * Holds the list state for a screen of GIC certificate transactions and loads it page by page from
 * AccountDetailsGicRepository. fetchTransactionsHistory resets the page counter and scroll
 * position, then replaces the list with a first request. fetchNextPage advances the counter and
 * appends more results, depending on the scroll position the UI reports. Both publish through one
 * MutableStateFlow of UiState, rebuilt by copy on each change; failures set problems, which
 * consumeProblems clears.
 */
package com.norledex.accounts.gic.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.gic.data.AccountDetailsGicRepository
import com.norledex.accounts.gic.data.model.Transaction
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AccountDetailsGicTransactionsViewModel @Inject constructor(
    private val accountDetailsGicRepository: AccountDetailsGicRepository,
    private val apiErrorsRepo: APIErrorsRepository,
    private val dispatchers: CoroutineDispatcherProvider = CoroutineDispatcherProvider(),
): ViewModel() {

    /**
     * Snapshot emitted to the UI; every change in this class builds a new instance with copy.
     */
    data class UiState(
        val loading: Boolean,
        val problems: Problems?,
        var transactionsList: List<Transaction>,
        val noTransactionsError: String?
    ) {
        companion object {
            val default = UiState(false, null, emptyList(), null)
        }
    }

    private val uiStateFlow = MutableStateFlow(UiState.default)
    val uiState: StateFlow<UiState> = uiStateFlow
    /**
     * Last index reported by the UI; fetchNextPage compares it with offset times the page size to
     * decide whether to load more.
     */
    private var scrollPosition = 0
    /**
     * These Compose flags only go from false to true, through updateDefaultCalled and
     * updateTransactionAnalyticsCalled; nothing in this class resets them.
     */
    private val defaultCalledState = mutableStateOf(false)
    val defaultCalled = defaultCalledState
    private val transactionAnalyticsSentState = mutableStateOf(false)
    val transactionAnalyticsSent = transactionAnalyticsSentState
    /**
     * Page counter for fetchNextPage; set to 0 by fetchTransactionsHistory and raised by one
     * before each further request.
     */
    val offset = mutableStateOf(0)

    fun updateDefaultCalled() {
        defaultCalledState.value = true
    }

    fun updateTransactionAnalyticsCalled() {
        transactionAnalyticsSentState.value = true
    }

    fun consumeProblems() {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(problems = null))
        }
    }

    fun fetchTransactionsHistory(
        accountId: String,
        fromDate: String,
        toDate: String,
        holdingCode: String,
        limit: Int,
        offset: Int
    ) {
        // After this reset, the next fetchNextPage passes its check at any position, since 0 *
        // limit is 0, so the counter moves to 1 and that request uses offset 1.
        this.offset.value = 0
        onChangeTransactionsScrollPosition(0)
        viewModelScope.launch(dispatchers.main) {
            // Clears the list before the request, so while loading the UI sees an empty list
            // rather than earlier results.
            uiStateFlow.emit(uiStateFlow.value.copy(loading = true, transactionsList = emptyList()))

            // The offset argument goes to the repository as given; only the page counter was reset
            // above.
            when (val result = accountDetailsGicRepository.fetchCertificateTransactionHistory(
                accountId, fromDate, toDate, holdingCode, limit, offset
            )) {
                is Either.Right -> {
                    uiStateFlow.emit(uiStateFlow.value.copy(loading = false, problems = null, transactionsList = result.value.transactions, noTransactionsError = null))
                }
                is Either.Left -> {
                    // Failed requests also carry the detailed message for error code 0121
                    uiStateFlow.emit(
                        uiStateFlow.value.copy(
                            loading = false,
                            problems = result.error,
                            noTransactionsError = getDetailedError("0121")
                        )
                    )
                }
                // A null result re-emits the current state, which StateFlow treats as no change.
                null -> uiStateFlow.emit(uiStateFlow.value)
            }
        }
    }

    fun fetchNextPage(isDialogMode: Boolean, accountId: String, fromDate: String, toDate: String, holdingCode: String) {
        // Dialog mode loads pages of 150 instead of 50, and the same size sets the threshold
        // below.
        val limit = if(isDialogMode) 150 else 50
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(loading = true))
            // The next page is only requested once the scroll position reaches the items loaded so
            // far. Example: offset 1 with limit 50 loads when position + 1 >= 50, so at position
            // 49. When the check fails, loading is cleared.
            if (scrollPosition + 1 >= (offset.value * limit)) {
                incrementOffset()
                if (this@AccountDetailsGicTransactionsViewModel.offset.value > 0) {
                    when (val result = accountDetailsGicRepository.fetchCertificateTransactionHistory(
                        accountId, fromDate, toDate, holdingCode, limit,
                        this@AccountDetailsGicTransactionsViewModel.offset.value
                    )) {
                        is Either.Right -> appendTransactions(result.value.transactions)
                        is Either.Left -> uiStateFlow.emit(uiStateFlow.value.copy(loading = false, problems = result.error))
                        null -> uiStateFlow.emit(uiStateFlow.value)
                    }
                }
            } else {
                uiStateFlow.emit(uiStateFlow.value.copy(loading = false))
                return@launch
            }
        }
    }

    fun onChangeTransactionsScrollPosition(position: Int) {
        scrollPosition = position
    }

    private fun appendTransactions(transactions: List<Transaction>) {
        // Copies the current list and adds the new page, so the emitted state holds a new list and
        // earlier states keep theirs.
        val newList = ArrayList(uiStateFlow.value.transactionsList)
        newList.addAll(transactions)
        uiStateFlow.update { currentState ->
            currentState.copy(loading = false, transactionsList = newList)
        }
    }

    private suspend fun getDetailedError(code: String) = apiErrorsRepo.getErrorMessage(code)

    private fun incrementOffset() {
        offset.value++
    }
}
