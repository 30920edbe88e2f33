/*
 * Loads a transaction-type lookup table for an account type and publishes loading, table and error
 * together as one UiState observed through LiveData. fetchTransactionLocations picks a remote file
 * name and a bundled raw resource, asks the repository for the table and stores either the table
 * or the Problems it gets back. Location codes are translated from whatever table the current
 * state holds, so until a fetch succeeds the default empty table leaves every code unchanged.
 * consumeProblems clears an error once the UI has handled it.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.app.R
import com.norledex.ebanking.models.SearchTransactions
import com.norledex.ebanking.models.Transaction
import com.norledex.ebanking.types.AccountType
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchTransactionFragmentViewModel @Inject constructor(
    private val repository: RemoteContentRepository,
    val dispatcher: CoroutineDispatcherProvider,
    @Named("brand") private val brand: String,
) : ViewModel() {

    /**
     * Every update copies the current value, so fields that a step does not touch keep their
     * earlier values.
     */
    private val uiStateFlow = MutableStateFlow(UiState.default)
    /**
     * Converted once and returned by the uiState getter, so all observers share this one LiveData.
     */
    private val uiStateLiveData = uiStateFlow.asLiveData()
    val uiState: LiveData<UiState> get() = uiStateLiveData

    /**
     * Only problems is reset; loading and any loaded table are kept.
     */
    fun consumeProblems() {
        viewModelScope.launch {
            uiStateFlow.update { it.copy(problems = null) }
        }
    }

    fun fetchTransactionLocations(accountType: AccountType) {
        // loading is raised first, so even an unsupported account type passes through a loading
        // state before its error.
        viewModelScope.launch(dispatcher.default) {
            uiStateFlow.emit(uiStateFlow.value.copy(loading = true))

            // Account types outside these groups end the coroutine with GENERIC_ERROR and loading
            // false, before the repository is called. For example, GIC maps to
            // search_transactions_tfsa.json.
            val resourceFileName = when (accountType) {
                AccountType.PLC, AccountType.SECURED_BORROWING -> "search_transactions_plc.json"
                AccountType.SAVINGS, AccountType.CHEQUING, AccountType.OTHER -> "search_transactions_deposit.json"
                AccountType.CREDIT_CARD, AccountType.LOAN, AccountType.MORTGAGE, AccountType.MUTUAL_FUND -> "search_transactions_credit_card.json"
                AccountType.TAX_FREE_SAVINGS, AccountType.GIC -> "search_transactions_tfsa.json"
                else -> {
                    uiStateFlow.emit(uiStateFlow.value.copy(loading = false, problems = Problems.GENERIC_ERROR))
                    return@launch
                }
            }

            // Bundled fallback resource depends on the brand
            val fallbackResId = if (brand == "cibc") {
                // For this brand value each account type gets the raw resource of its own group;
                // any type without a case here ends with GENERIC_ERROR.
                when (accountType) {
                    AccountType.PLC -> R.raw.search_transactions_plc
                    AccountType.SAVINGS, AccountType.CHEQUING, AccountType.OTHER -> R.raw.search_transactions_deposit
                    AccountType.CREDIT_CARD, AccountType.LOAN, AccountType.MORTGAGE, AccountType.MUTUAL_FUND -> R.raw.search_transactions_credit_card
                    AccountType.TAX_FREE_SAVINGS, AccountType.GIC -> R.raw.search_transactions_tfsa
                    else -> {
                        uiStateFlow.emit(uiStateFlow.value.copy(loading = false, problems = Problems.GENERIC_ERROR))
                        return@launch
                    }
                }
            } else {
                // For other brands, PLC and SECURED_BORROWING use the deposit resource, and only
                // these six types have a case. For example, LOAN has a remote file name but still
                // ends here with GENERIC_ERROR.
                when (accountType) {
                    AccountType.PLC, AccountType.SECURED_BORROWING,
                    AccountType.SAVINGS, AccountType.CHEQUING -> R.raw.search_transactions_deposit
                    AccountType.CREDIT_CARD -> R.raw.search_transactions_credit_card
                    AccountType.TAX_FREE_SAVINGS -> R.raw.search_transactions_tfsa
                    else -> {
                        uiStateFlow.emit(uiStateFlow.value.copy(loading = false, problems = Problems.GENERIC_ERROR))
                        return@launch
                    }
                }
            }

            // Left stores the returned Problems and keeps the previous table; Right replaces the
            // table. Both branches set loading to false.
            when (val either = repository.getResourceOrDefault(SearchTransactions::class.java, resourceFileName, fallbackResId)) {
                is Either.Left -> uiStateFlow.emit(uiStateFlow.value.copy(loading = false, problems = either.error))
                is Either.Right -> uiStateFlow.emit(uiStateFlow.value.copy(loading = false, searchTransactions = either.value))
            }
        }
    }

    /**
     * Picks the first entry whose value equals the code and returns its fr text under a French
     * locale, otherwise its en text. If no entry matches, the code itself is returned, so "XYZ"
     * against the default empty table gives "XYZ".
     */
    @VisibleForTesting
    fun getTransactionLocationDescription(locationCode: String): String =
        uiStateFlow.value.searchTransactions.transactionTypes
            .firstOrNull { it.value == locationCode }
            ?.run { if (LocaleUtils.isFrenchLocale()) fr else en }
            ?: locationCode

    /**
     * Changes the caller's list in place; transactions with a null location are left as they are.
     */
    fun updateTransactionLocationDescription(transactions: ArrayList<Transaction>) {
        transactions.forEachIndexed { index, transaction ->
            transaction.location?.let { transactions[index].location = getTransactionLocationDescription(it) }
        }
    }

    /**
     * searchTransactions is never null; it starts with empty lists, so lookups need no null check.
     */
    data class UiState(
        val loading: Boolean,
        val searchTransactions: SearchTransactions,
        val problems: Problems?,
    ) {
        companion object {
            val default = UiState(
                loading = true,
                searchTransactions = SearchTransactions(emptyList(), emptyList()),
                problems = null,
            )
        }
    }
}
