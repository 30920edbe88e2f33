/*
 * Backs a screen for cancelling bill payments by holding one immutable UiState in a
 * MutableStateFlow, replaced by a modified copy on every action. Creating it launches two
 * coroutines on the default dispatcher, one loading accounts and one loading payees. Each sets
 * loading to true and back to false, so whichever finishes first clears loading while the other
 * may still be running. A cancellation request leads to a success flag, a cut-off validation
 * dialog or an error dialog. Transaction history is exposed separately as paged data whose source
 * is built by ComposeCallbackAction with this view model passed in.
 */
package com.norledex.billpayment.ui.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.billpayment.data.BillPaymentRepository
import com.norledex.billpayment.data.model.BillPaymentData
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.BillPaymentTransactionType
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.TransactionFunds
import com.norledex.billpayment.ui.ComposeCallbackAction
import com.norledex.composeui.components.dateFormatLong
import com.norledex.ebanking.models.Account
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named

/**
 * The injected allPayees string is the label of the first payee entry, and setSelectedPayeeName
 * compares against it to tell that entry apart from real payees.
 */
@HiltViewModel
class CancelBillPaymentsViewModel @Inject constructor(
    @Named("allPayees") private val allPayees: String,
    internal val billPaymentRepository: BillPaymentRepository,
    internal val errorRepository: APIErrorsRepository,
    private val dispatchers: CoroutineDispatcherProvider,
    private val accountsRepository: AccountsRepository
) : ViewModel() {

    /**
     * Pairs of fields work together: problems holds the message shown when displayProblems is
     * true, and outSideCutOffTime is set together with displayValidation.
     */
    data class UiState(
        val loading: Boolean,
        val problems: String?,
        val outSideCutOffTime: Boolean,
        val payeeList: List<Payee>,
        val accounts: List<Account>,
        val displayProblems: Boolean,
        val displayValidation: Boolean,
        val selectedTransaction: BillPaymentTransaction,
        val billPaymentCancelVerified: Boolean,
        val billPaymentCanceledSuccessfully: Boolean,
        val selectedPayee: Payee?,
        val invalidBillPayment: Boolean,
    ) {
        @Keep
        companion object {
            /**
             * Every read returns the same defaultState instance; it starts with loading true
             * because init starts fetching straight away.
             */
            val default: UiState
                get() = defaultState

            /**
             * The placeholder transaction uses empty strings and nulls so that selectedTransaction
             * is never null before setSelectedTransaction or a successful cancel replaces it.
             */
            private val defaultState: UiState = UiState(loading = true,
                    problems = null,
                    outSideCutOffTime = false,
                    payeeList = listOf(),
                    accounts = listOf(),
                    displayProblems = false,
                    displayValidation = false,
                    selectedTransaction = BillPaymentTransaction(
                        TransactionFunds("", "", null),
                        "", "", "", "", "", "", "", null, "", "", "", "", null, "", null),
                    billPaymentCancelVerified = false,
                    billPaymentCanceledSuccessfully = false,
                    selectedPayee = null,
                    invalidBillPayment = false)
        }
    }

    /**
     * Only this class writes here; screens observe the read-only uiState below.
     */
    private val mutableUiState = MutableStateFlow(UiState.default)
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * Both fetches run concurrently, so which result reaches the state first is not fixed.
     */
    init {
        fetchAccounts()
        fetchPayees()
    }

    /**
     * Prefers a non-empty nickname, then a non-empty name, else "". For example, nickname "" and
     * name "Hydro" give "Hydro", and a null payee gives "".
     */
    private fun setFormattedPayeeName(payee: Payee?): String {
        val nickname = payee?.nickname
        if (!nickname.isNullOrEmpty()) return nickname
        val name = payee?.name
        if (!name.isNullOrEmpty()) return name
        return ""
    }

    /**
     * Parses a timestamp with a numeric zone offset and reformats it with the long display format.
     */
    fun convertDate(confirmedPayment: String): String {
        return DateUtils.convertDate(
            confirmedPayment, "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
            dateFormatLong(),
        )
    }

    /**
     * Same input pattern and output format as convertDate, but through the English-only formatter.
     */
    fun convertEnglishDate(confirmedPayment: String): String {
        return DateUtils.convertDateEnglishOnly(
            confirmedPayment, "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
            dateFormatLong(),
        )
    }

    fun setSelectedTransaction(transaction: BillPaymentTransaction) {
        mutableUiState.update {
            it.copy(selectedTransaction = transaction)
        }
    }

    /**
     * Sets loading, calls the repository off the main thread, then writes exactly one outcome into
     * the state.
     */
    fun cancelBillPaymentTransaction(transactionId: String) {
        viewModelScope.launch(dispatchers.default) {
            mutableUiState.update { it.copy(loading = true) }

            when (val result = billPaymentRepository.cancelBillPaymentTransaction(transactionId)) {
                is Either.Right -> {
                    mutableUiState.update {
                        it.copy(
                            loading = false,
                            displayProblems = false,
                            displayValidation = false,
                            selectedTransaction = result.value ?: it.selectedTransaction,
                            billPaymentCanceledSuccessfully = true
                        )
                    }
                }
                is Either.Left -> {
                    val problems = result.error.problems
                    // A single "0089" problem means the payment is past the cut-off time
                    if (problems.size == 1 && problems[0].code == "0089") {
                        mutableUiState.update {
                            it.copy(
                                loading = false,
                                outSideCutOffTime = true,
                                displayValidation = true)
                        }
                    } else {
                        mutableUiState.update {
                            it.copy(
                                loading = false,
                                problems = errorRepository.getErrorMessage(problems),
                                displayProblems = true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the accounts that bills can be paid from, using the repository's bill-account query.
     */
    fun fetchAccounts() {
        viewModelScope.launch(dispatchers.default) {
            mutableUiState.update { it.copy(loading = true) }
            when (val result = accountsRepository.fetchAccountsBills(false, false)) {
                is Either.Right -> {
                    // An empty list marks the payment as invalid and leaves the accounts list
                    // unchanged.
                    if (result.value.isEmpty()) {
                        mutableUiState.update {
                            it.copy(
                                loading = false,
                                invalidBillPayment = true
                            )
                        }
                    } else {
                        mutableUiState.update {
                            it.copy(
                                loading = false,
                                accounts = result.value
                            )
                        }
                    }
                }
                is Either.Left -> {
                    val problems = result.error.problems
                    mutableUiState.update {
                        it.copy(
                            loading = false,
                            problems = errorRepository.getErrorMessage(problems),
                            displayProblems = true
                        )
                    }
                }
                // A null result only clears loading and shows no error.
                null -> mutableUiState.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Builds the payee list with the synthetic entry labelled allPayees placed first, ahead of the
     * server's payees.
     */
    fun fetchPayees() {
        viewModelScope.launch(dispatchers.default) {
            mutableUiState.update { it.copy(loading = true) }

            val allPayee = Payee("", "", "", "",
                "", allPayees, listOf(), "", 0f)
            val payeeListResult = mutableListOf<Payee>(allPayee)

            when (val result = billPaymentRepository.getPayeeList()) {
                is Either.Right -> {
                    // The synthetic entry stays at index 0 because the server list is appended
                    // after it.
                    payeeListResult.addAll(result.value.payees)

                    mutableUiState.update {
                        it.copy(
                            loading = false,
                            payeeList = payeeListResult.map { payee -> payee.copy(formattedPayeeName = setFormattedPayeeName(payee)) }
                        )
                    }
                }
                is Either.Left -> {
                    // On failure payeeList stays as it was, so the synthetic entry is never
                    // published.
                    val problems = result.error.problems
                    mutableUiState.update {
                        it.copy(
                            loading = false,
                            problems = errorRepository.getErrorMessage(problems),
                            displayProblems = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call builds a new Pager. Pages hold 25 items, and the first load is also 25 instead of
     * Paging's default of three pages. cachedIn keeps loaded pages alive in viewModelScope, so
     * collectors that resubscribe do not reload them. The factory runs again on every invalidation
     * and returns a fresh source, cast unchecked to PagingSource<Int, BillPaymentData>.
     */
    fun getBillPaymentTransactions(transactionType: BillPaymentTransactionType): Flow<PagingData<BillPaymentData>> {
        return Pager(
            config = PagingConfig(
                pageSize = 25,
                initialLoadSize = 25,
            ),
            pagingSourceFactory = { ComposeCallbackAction(1, transactionType, this)() as PagingSource<Int, BillPaymentData> }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Picking the entry whose formattedPayeeName equals allPayees stores null, which is the same
     * as no payee selected. Any other payee is stored as is.
     */
    fun setSelectedPayeeName(payee: Payee) {
        mutableUiState.update {
            it.copy(
                selectedPayee = payee.takeIf { selectedPayee -> selectedPayee.formattedPayeeName != allPayees }
            )
        }
    }

    /**
     * Besides hiding the error, this also clears the selected payee.
     */
    fun setDismissErrorDialog() {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    problems = null,
                    displayProblems = false,
                    selectedPayee = null
                )
            }
        }
    }

    /**
     * Only raises the flag, so the dialog shows whatever problems text is present, which can be
     * null.
     */
    fun displayErrorDialog() {
        viewModelScope.launch {
            mutableUiState.update { state ->
                state.copy(
                    displayProblems = true
                )
            }
        }
    }

    /**
     * Shows the validation dialog without touching outSideCutOffTime.
     */
    fun setDisplayValidation() {
        mutableUiState.update {
            it.copy(
                displayValidation = true
            )
        }
    }

    /**
     * Closes the validation dialog and clears the cut-off flag that a failed cancel set.
     */
    fun dismissValidationDialog() {
        mutableUiState.update {
            it.copy(
                outSideCutOffTime = false,
                displayValidation = false
            )
        }
    }
}
