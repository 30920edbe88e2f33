/*
 * Backs the payee management screens by keeping one mutable state and publishing it as two
 * read-only UI views, one for the payee list and one for editing a payee. Loading, updating,
 * deleting, the add-limit check and the recent-payments lookup each call the repository on the
 * default dispatcher and write their result or mapped error back into that state. A payee must be
 * selected through setSelectedPayee before setPayeeNickName or updatePayee, because both
 * dereference the selection with !!. A successful update or delete sets a status flag and reloads
 * the list, and payeeStatusConsumed clears those flags once the screen has reacted.
 */
package com.norledex.billpayment.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.billpayment.data.BillPaymentRepository
import com.norledex.billpayment.data.model.BillPaymentTransactionsRequest
import com.norledex.billpayment.data.model.Payee
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

@HiltViewModel
class ManagePayeesViewModel @Inject constructor(
    val billPaymentRepository: BillPaymentRepository,
    val errorRepository: APIErrorsRepository,
    private val dispatchers: CoroutineDispatcherProvider
) : ViewModel() {

    /**
     * The single source of truth that both derived flows read from; every constructor argument
     * starts as false or null.
     */
    private val stateFlow = MutableStateFlow(ManagePayeesViewModelState(false, null, false, null, false, null, null, false, false, false, null))

    private val payeeListFlow: StateFlow<ManagePayeesUiState>
    private val editPayeeFlow: StateFlow<ManagePayeesUiState>

    init {
        // This runs before the derived flows are assigned, which works because stateFlow is
        // already initialized above and the derived flows later start from whatever value it holds
        // at that moment.
        fetchPayees()

        // Each state change is mapped to the list UI shape on the default dispatcher; Eagerly
        // starts collecting in viewModelScope at once, so the value stays current with no
        // subscribers, and initialValue is built synchronously so the first read does not wait for
        // the mapping.
        payeeListFlow = stateFlow
            .map { state ->
                ManagePayeesUiState.FetchPayeeListUiLoaded(
                    loading = state.loading,
                    problems = state.problems,
                    payeeList = state.payeeList,
                    displayProblems = state.displayProblems,
                    errorCode = state.errorCode
                )
            }.flowOn(dispatchers.default)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = stateFlow.value.let { state ->
                    ManagePayeesUiState.FetchPayeeListUiLoaded(
                        loading = state.loading,
                        problems = state.problems,
                        payeeList = state.payeeList,
                        displayProblems = state.displayProblems,
                        errorCode = state.errorCode
                    )
                }
            )
        // Same construction as the list flow, but shaped for the edit screen through
        // toEditPayeeUiLoaded.
        editPayeeFlow = stateFlow.map {
            it.toEditPayeeUiLoaded()
        }.flowOn(dispatchers.default)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = stateFlow.value.toEditPayeeUiLoaded()
            )
    }

    val payeeListState: StateFlow<ManagePayeesUiState>
        get() = payeeListFlow

    /**
     * Prefers the nickname and falls back to the name, treating null and empty alike; for example,
     * nickname "" with name "Hydro" gives "Hydro", and a null payee gives "". The !! cannot throw,
     * because isNotEmpty on orEmpty() only passes when the value is non-null.
     */
    private fun Payee?.setFormattedPayeeName(): String =
        when {
            this?.nickname.orEmpty().isNotEmpty() -> this?.nickname!!
            this?.name.orEmpty().isNotEmpty() -> this?.name!!
            else -> ""
        }

    /** Applies [update] to the current state. */
    fun toggleState(update: ManagePayeesViewModelState.() -> ManagePayeesViewModelState) {
        // updateAndGet applies the lambda atomically and retries it if another writer changed the
        // state meanwhile; the returned value is discarded.
        stateFlow.updateAndGet { it.update() }
    }

    fun checkPayeeListSize() {
        viewModelScope.launch(dispatchers.default) {
            val payeeListResponse = billPaymentRepository.addPayeeLimitCheck()
            when (payeeListResponse) {
                is Either.Left -> {
                    // Any Left reports the fixed problem code "0077" rather than the error the
                    // repository returned, and it raises displayProblems so the dialog is shown.
                    stateFlow.updateAndGet {
                        it.copy(
                            loading = false,
                            displayProblems = true,
                            errorCode = null,
                            problems = errorRepository.getErrorMessage(
                                Problems.of("0077").problems
                            )
                        )
                    }
                }

                else -> {
                    // A Right result leaves the state untouched.
                    return@launch
                }
            }
        }
    }

    fun fetchPayees() {
        viewModelScope.launch(dispatchers.default) {
            stateFlow.updateAndGet {
                it.copy(
                    loading = true
                )
            }
            // loading is already true here, so the screen shows progress for the whole call.
            val payeeListResponse = billPaymentRepository.getPayeeList()
            when (payeeListResponse) {
                is Either.Right -> {
                    // Each payee is copied with its display name filled in, using the
                    // nickname-then-name rule above.
                    val payeeList = payeeListResponse.value
                    stateFlow.updateAndGet {
                        it.copy(
                            loading = false,
                            payeeList = payeeList.payees.map { payee ->
                                payee.copy(formattedPayeeName = payee.setFormattedPayeeName())
                            }
                        )
                    }
                }

                is Either.Left -> {
                    // On failure the previous payeeList is kept, and displayProblems is not raised
                    // here, so only problems changes.
                    stateFlow.updateAndGet {
                        it.copy(
                            loading = false,
                            problems = errorRepository.getErrorMessage(
                                payeeListResponse.error.problems
                            )
                        )
                    }
                }
            }
        }
    }

    fun updatePayee() {
        viewModelScope.launch(dispatchers.default) {
            stateFlow.updateAndGet {
                it.copy(
                    loading = true
                )
            }
            // Throws NullPointerException if nothing is selected; setSelectedPayee writes the
            // selection inside its own coroutine, so the selection only exists once that coroutine
            // has run.
            val payee = stateFlow.value.selectedPayee!!
            val payeeListResponse = billPaymentRepository.updatePayee(payee)
            when (payeeListResponse) {
                is Either.Right -> {
                    stateFlow.updateAndGet {
                        it.copy(
                            loading = false,
                            displayProblems = false,
                            payeeUpdated = true
                        )
                    }
                    // Reloads the list so it reflects the edit; payeeUpdated stays true until
                    // payeeStatusConsumed clears it, and the reload sets loading back to true.
                    fetchPayees()
                }

                is Either.Left -> {
                    stateFlow.updateAndGet {
                        it.copy(
                            loading = false,
                            displayProblems = true,
                            payeeUpdated = false,
                            problems = errorRepository.getErrorMessage(
                                payeeListResponse.error.problems
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Public only so tests can call it; setSelectedPayee calls it after storing the selection.
     */
    @VisibleForTesting
    fun fetchRecentPayments(payeeId: String) {
        // Fetches the last 10 past payments for one payee, starting at offset 0, with no month
        // range and no account filter.
        viewModelScope.launch(dispatchers.default) {
            stateFlow.updateAndGet {
                it.copy(
                    loading = true
                )
            }
            val transactionRequest = BillPaymentTransactionsRequest(
                limit = "10",
                transactionType = "PAST",
                payeeId = payeeId,
                numberOfMonth = null,
                offset = "0",
                accountId = ""
            )
            val billPaymentTransactionsResponse =
                billPaymentRepository.fetchBillPaymentPayments(transactionRequest)
            when (billPaymentTransactionsResponse) {
                is Either.Right -> {
                    // The whole response is stored, and isTransactionNotEmpty reads its list.
                    val billPaymentTransactionResponse = billPaymentTransactionsResponse.value
                    stateFlow.updateAndGet {
                        it.copy(
                            loading = false,
                            billPaymentTransactions = billPaymentTransactionResponse
                        )
                    }
                }

                is Either.Left -> {
                    stateFlow.updateAndGet {
                        it.copy(
                            loading = false,
                            problems = errorRepository.getErrorMessage(
                                billPaymentTransactionsResponse.error.problems
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears only the dialog flag; problems keeps its last message until another call overwrites
     * it.
     */
    fun dismissErrorDialog() {
        viewModelScope.launch {

            stateFlow.updateAndGet {
                it.copy(
                    displayProblems = false
                )
            }
        }
    }

    fun deletePayee(payeeId: String) {
        viewModelScope.launch(dispatchers.default) {

            stateFlow.updateAndGet {
                it.copy(
                    loading = true
                )
            }
            // Same loading, call, then map-result pattern as updatePayee, but keyed by id rather
            // than by the selected payee.
            val payeeListResponse = billPaymentRepository.deletePayee(payeeId)
            when (payeeListResponse) {
                is Either.Right -> {
                    stateFlow.updateAndGet {
                        it.copy(
                            loading = false,
                            payeeDeleted = true
                        )
                    }
                    // A successful delete reloads the list so the removed payee disappears.
                    fetchPayees()
                }

                is Either.Left -> {
                    stateFlow.updateAndGet {
                        it.copy(
                            loading = false,
                            displayProblems = true,
                            payeeDeleted = false,
                            problems = errorRepository.getErrorMessage(
                                payeeListResponse.error.problems
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Resets the one-shot result flags so a returning screen does not react to the same update,
     * add or delete twice.
     */
    fun payeeStatusConsumed() {
        viewModelScope.launch(dispatchers.default) {
            stateFlow.updateAndGet {
                it.copy(
                    payeeUpdated = false,
                    payeeAdded = false,
                    payeeDeleted = false
                )
            }
        }
    }

    fun setPayeeNickName(nickName: String) {
        // The copy is made synchronously from the current selection, so a missing selection throws
        // at call time, while the write itself happens later in a coroutine.
        val updatedPayee = stateFlow.value.selectedPayee!!.copy(nickname = nickName)
        viewModelScope.launch {
            stateFlow.updateAndGet {
                it.copy(
                    selectedPayee = updatedPayee
                )
            }
        }
    }

    val editPayeeState: StateFlow<ManagePayeesUiState>
        get() = editPayeeFlow

    fun setSelectedPayee(payee: Payee) {
        // The selection is written first and the recent payments are fetched second, both inside
        // the same coroutine, so the lookup always targets the payee just stored.
        viewModelScope.launch {
            stateFlow.updateAndGet {
                it.copy(
                    selectedPayee = payee
                )
            }
            fetchRecentPayments(payee.id)
        }
    }

    /**
     * Null, zero or negative amounts give an empty string. Float.toBigDecimal goes through the
     * float's decimal text, so 12.5f becomes 12.5 before it is formatted as CAD.
     */
    fun getFormattedLastPaymentAmount(lastPaymentAmount: Float?): String {
        return lastPaymentAmount?.takeIf {
            it > 0
        }?.let {
            CurrencyUtils.formatCurrency(
                it.toBigDecimal(),
                "CAD"
            ).toString()
        }.orEmpty()
    }

    fun getFormattedLastPaymentDate(
        lastPaymentAmount: Float?,
        lastPaymentDate: String?
    ): String {
        // The date is shown only when the amount is positive and a date exists; because takeIf
        // checks both, the !! below cannot throw.
        return lastPaymentAmount?.takeIf {
            it > 0 && lastPaymentDate != null
        }?.let {
            DateUtils.formatDate(
                DateUtils.convertDate(lastPaymentDate!!),
                DateUtils.getShortFormat()
            ).toString()
        }.orEmpty()
    }

    fun isTransactionNotEmpty(): Boolean {
        // Returns true when the response or its list is null, meaning nothing has been fetched yet
        // or the fetch failed, and returns false only when a list is present but empty.
        return stateFlow.value.billPaymentTransactions?.billPaymentTransactions?.isNotEmpty()
            ?: true
    }
}
