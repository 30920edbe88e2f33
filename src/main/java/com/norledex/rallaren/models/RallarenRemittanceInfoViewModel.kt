/*
 * Holds remittance info, its error states and the base money transfer as mutable LiveData, and
 * derives two visibility flags and the unstructured text from them using
 * dependantNullableLiveData. Each derived lambda ignores its argument and reads the current values
 * of its sources directly.
 */
package com.norledex.rallaren.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.extensions.dependantNullableLiveData

class RallarenRemittanceInfoViewModel : ViewModel() {

    val remittanceInfo =
        MutableLiveData<RemittanceInfo>()

    val remittanceInfoErrorState =
        MutableLiveData<List<State>>()

    val emtBaseMoneyTransfer =
        MutableLiveData<EmtBaseMoneyTransfer>()

    /**
     * Elvis binds tighter than &&, so this is (structured list non-empty, or false when absent) &&
     * (no error states). A non-empty list with one error state yields false.
     */
    val shouldShowStructuredRemittanceData: LiveData<Boolean> =
        dependantNullableLiveData(remittanceInfo, remittanceInfoErrorState) { _ ->
            remittanceInfo.value?.structuredRemittanceInformation?.isNotEmpty() ?: false && remittanceInfoErrorState.value.isNullOrEmpty()
        }

    /**
     * The flag is true if either the remittance message or the transfer memo has non-blank text.
     */
    val shouldShowUnstructuredRemittanceData: LiveData<Boolean> =
        dependantNullableLiveData(remittanceInfo, emtBaseMoneyTransfer) { _ ->
            remittanceInfo.value?.message?.takeIf { it.isNotBlank() } != null || emtBaseMoneyTransfer.value?.memo?.isNotBlank() ?: false
        }

    /**
     * A non-blank memo wins; otherwise the message is returned even if it is blank or null. For
     * example, memo "  " and message "Rent" yield "Rent".
     */
    val getUnstructuredRemittanceData: LiveData<String?> =
        dependantNullableLiveData(remittanceInfo, emtBaseMoneyTransfer) { _ ->
            emtBaseMoneyTransfer.value?.memo?.takeIf { it.isNotBlank() }
                ?: remittanceInfo.value?.message
        }

    /**
     * The first two values are posted asynchronously, but the transfer is cleared at once with
     * .value, which LiveData only allows on the main thread. Observers can see the memo cleared
     * before the other two values change.
     */
    fun reset() {
        setRemittanceInfo(RemittanceInfo())
        setRemittanceInfoErrorState(listOf())
        emtBaseMoneyTransfer.value = null
    }

    /**
     * With postValue, this can be called from any thread, but if several posts arrive before the
     * main thread runs, only the last one is delivered.
     */
    fun setRemittanceInfo(remittanceInfo: RemittanceInfo?) {
        this.remittanceInfo.postValue(remittanceInfo)
    }

    fun setRemittanceInfoErrorState(remittanceInfoState: List<State>?) {
        this.remittanceInfoErrorState.postValue(remittanceInfoState)
    }

}
