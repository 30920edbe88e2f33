/*
 * Holds the transaction status details screen's state as one immutable, serializable snapshot in a
 * StateFlow, replacing it with copy whenever new details arrive. getStatusDetails picks the source
 * by tab: received and requested details come from the repository in coroutines on viewModelScope,
 * while sent details are built at once from a transfer type the caller already has. The two helper
 * functions turn a transfer type string into a string resource and a visibility flag. saveState
 * writes the snapshot into a Bundle and restore emits it back into the same flow; received loads
 * also publish the whole transfer through rallarenData.
 */
package com.norledex.rallaren.transactionhistory.viewmodels

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo
import com.norledex.rallaren.R
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab
import com.norledex.rallaren.transactionhistory.repository.TransactionHistoryRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Transaction History - View Model for RallarenTransactionHistoryStatusDetailsViewModel
 *
 */
class RallarenTransactionHistoryStatusDetailsViewModel(
    private val repository: TransactionHistoryRepository,
    private val dispatcherProvider : CoroutineDispatcherProvider = CoroutineDispatcherProvider()
): ViewModel() {

    private val uiStateFlow = MutableStateFlow(TransactionHistoryStatusDetailsUiState())
    /**
     * Read-only view of uiStateFlow, so collectors cannot replace the state themselves.
     */
    val rallarenDetailsState : Flow<TransactionHistoryStatusDetailsUiState> get() = uiStateFlow
    val rallarenData = MutableLiveData<EmtTransfer?>()
    /**
     * saveState and restore must use this same key, or a restored bundle finds nothing.
     */
    private val detailStateKey = "keyDetailState"

    fun getStatusDetails(id: String,
                         selectedTab: RallarenTransactionHistoryTab){
        // Any other tab does nothing here; sent details come through getSentStatusDetails instead.
        when(selectedTab){
            RallarenTransactionHistoryTab.RECEIVED -> getReceivedStatusDetails(id)
            RallarenTransactionHistoryTab.REQUESTED -> getRequestedStatusDetails(id)
            else -> {}
        }
    }

    /**
     * Retrieves RequestMoney status details
     *
     * @param id String representing transaction id for specific history transaction
     *
     */
    private fun getRequestedStatusDetails(id: String) {
         viewModelScope.launch(dispatcherProvider.default) {
             val details = repository.getRallarenRequestMoneyDetails(id)
             // Unlike the received path, a null result still replaces the state, clearing
             // remittanceInfo, and the transfer type section is always hidden for requests.
             uiStateFlow.value = uiStateFlow.value.copy(transferTypeContent = R.string.empty,
                 transferTypeVisible = false,
                 remittanceInfo = details?.remittanceInfo)
         }
    }

    /**
     * Retrieves Sent status details
     *
     * @param transferType String
     *
     */
    fun getSentStatusDetails(transferType: String?) {
        // Runs synchronously with no repository call, for example "REGULAR_PAYMENT" gives the
        // regular payment text with the section shown, while null gives R.string.empty with it
        // hidden.
        uiStateFlow.value = uiStateFlow.value.copy(transferTypeContent = getTransferTypeContent(transferType),
            transferTypeVisible = getTransferTypeVisibility(transferType, RallarenTransactionHistoryTab.SENT),
            remittanceInfo =  null)
    }

    /**
     * Retrieves Received status details
     *
     * @param id String representing transaction id for specific history transaction
     *
     */
    @VisibleForTesting
    fun getReceivedStatusDetails(id: String) {
        viewModelScope.launch(dispatcherProvider.main){
            val details = repository.getIncomingRallarenDetails(id)
            // A null result from the repository leaves both the UI state and rallarenData
            // untouched, so the previous details stay visible.
            details?.let {
                uiStateFlow.value = uiStateFlow.value.copy(transferTypeContent = getTransferTypeContent(it.transferType),
                    transferTypeVisible = getTransferTypeVisibility(it.transferType, RallarenTransactionHistoryTab.RECEIVED),
                    remittanceInfo = it.remittanceInfo)
                // rallarenData carries the full transfer, while the flow carries only the fields
                // the layout binds.
                rallarenData.postValue(details)
            }
        }
    }

    /**
     * Determines details content string resource id title base on transferType
     *
     * @param transferType String
     *
     */
    @VisibleForTesting
    fun getTransferTypeContent(transferType: String?) =
        when (transferType) {
            "REGULAR_PAYMENT" -> R.string.rallaren_details_transfer_type_regular_payment_content
            "ACCOUNT_DEPOSIT_PAYMENT",
            "REALTIME_ACCOUNT_DEPOSIT_PAYMENT" -> R.string.rallaren_details_transfer_type_bank_account_number_content
            "ACCOUNT_ALIAS_PAYMENT",
            "REALTIME_ACCOUNT_ALIAS_PAYMENT" -> R.string.rallaren_details_transfer_type_account_alias_payment_content
            "FULFILL_REQUEST_FOR_PAYMENT" -> R.string.rallaren_details_transfer_type_response_request_content
            else ->  R.string.empty
        }

    /**
     * Determines if section visibility base on transferType and selectedTab
     *
     * @param transferType String
     * @param selectedTab RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab
     *
     */
    @VisibleForTesting
    fun getTransferTypeVisibility(transferType: String?,
                                  selectedTab: RallarenTransactionHistoryTab): Boolean {
        // Both checks must pass, for example "   " on RECEIVED gives false because it is blank,
        // and "REGULAR_PAYMENT" on REQUESTED gives false because of the tab.
        return transferType.isNullOrBlank().not() &&
               (selectedTab == RallarenTransactionHistoryTab.RECEIVED ||
                selectedTab == RallarenTransactionHistoryTab.SENT)
    }

    fun saveState(savedInstanceState: Bundle) {
        // Stores the current snapshot as it is, which is possible because the state class is
        // Serializable.
        savedInstanceState.putSerializable(detailStateKey, uiStateFlow.value)
    }

    fun restore(savedInstanceState: Bundle)  {
        viewModelScope.launch {
            // Expects a bundle that saveState has filled; if the key is absent the cast to the
            // non-null type fails.
            val uiState = savedInstanceState.getSerializable(detailStateKey) as TransactionHistoryStatusDetailsUiState
            uiStateFlow.emit(uiState)
        }
    }

    /**
     * The defaults describe an empty, hidden section, which is what the screen shows before any
     * details load.
     */
    data class TransactionHistoryStatusDetailsUiState(
        @StringRes
        val transferTypeContent :Int = R.string.empty,
        val transferTypeVisible : Boolean = false,
        val remittanceInfo: RemittanceInfo? = null
    ) : Serializable
}
