/*
 * Holds the receive-money state for the whole flow: the accounts offered, the transfer being
 * received, the validation states for each field, and whether the security answer is shown. The
 * transfer lives in activeTransfer; emtReceiveTransferData reads and writes it, and
 * shouldShowRemittanceDataEntryPoint is derived from it. updateConfirmationReceivedEmtTransferData
 * and updateAccount change the current transfer object in place, and only updateAccount sets the
 * LiveData again to notify observers. setDefaultAccount requires setAccounts to have run first.
 */
package com.norledex.rallaren.receivemoney

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.types.Capabilities
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.extensions.transform
import java.util.LinkedList

class RallarenReceiveMoneyViewModel : ViewModel() {
    private val accountList = MutableLiveData<List<Account>>()
    val activeTransfer = MutableLiveData<EmtTransfer>()

    val accountState = MutableLiveData<List<State>>()

    val securityAnswerState = MutableLiveData<List<State>>()

    /**
     * Starts true, so the answer is shown until the presenter toggles it.
     */
    var securityAnswerVisible: Boolean = true

    /**
     * Emits false when there is no transfer or the transfer has no remittance info.
     */
    val shouldShowRemittanceDataEntryPoint: LiveData<Boolean> =
        this.activeTransfer.transform {
            it?.hasRemittanceInfo() == true
        }

    fun getAccounts(): List<Account>? = accountList.value

    fun setAccounts(accounts: List<Account>) {
        accountList.value = accounts
    }

    val allAccounts: LiveData<List<Account>>
        get() = accountList

    /**
     * New empty lists rather than null, so validation observers see "no errors".
     */
    fun reset() {
        accountState.value = LinkedList()
        securityAnswerState.value = LinkedList()
    }

    var emtReceiveTransferData: EmtTransfer?
        get() = activeTransfer.value
        set(emtReceiveTransferData) {
            activeTransfer.value = emtReceiveTransferData
        }

    /**
     * Does nothing if no transfer is set. Copies only the listed fields onto the existing object,
     * so account and other fields stay as they were, and observers of activeTransfer are not
     * notified.
     */
    fun updateConfirmationReceivedEmtTransferData(receivedEmtTransferData: EmtTransfer) {
        val emtReceiveTransferData = this.emtReceiveTransferData
        if (emtReceiveTransferData != null) {
            emtReceiveTransferData.sender = receivedEmtTransferData.sender
            emtReceiveTransferData.reason = receivedEmtTransferData.reason
            emtReceiveTransferData.securityQuestion = receivedEmtTransferData.securityQuestion
            emtReceiveTransferData.securityAnswer = receivedEmtTransferData.securityAnswer
            emtReceiveTransferData.securityAnswerConfirm =
                receivedEmtTransferData.securityAnswerConfirm
            emtReceiveTransferData.clientIdentifierValue =
                receivedEmtTransferData.clientIdentifierValue
            emtReceiveTransferData.clientIdentifierRequired =
                receivedEmtTransferData.clientIdentifierRequired
            emtReceiveTransferData.confirmationMessage =
                receivedEmtTransferData.confirmationMessage
            emtReceiveTransferData.senderMemo = receivedEmtTransferData.senderMemo
            emtReceiveTransferData.receivedDate = receivedEmtTransferData.receivedDate
        }
    }

    /**
     * True once either a security answer is entered or an account is chosen; false when no
     * transfer exists.
     */
    val isReceiveMoneyInitiated: Boolean
        get() = activeTransfer.value?.run {
            StringUtils.isNotEmpty(securityAnswer) || account != null
        } ?: false

    fun updateAccount(account: Account?) {
        val emtReceiveTransferData = emtReceiveTransferData
        if (emtReceiveTransferData != null) {
            emtReceiveTransferData.account = account
            // Setting the same object again still dispatches to observers, so views bound to the
            // transfer see the new account.
            activeTransfer.value = emtReceiveTransferData
        }
    }

    fun setDefaultAccount() {
        var defaultAccount: Account?
        val accounts = getAccounts()
        // getAccounts() must be non-null here. With exactly one account it is chosen without a
        // capability check. Otherwise, including an empty list, the manager's default is used only
        // if it has EMT_TO; otherwise no account is selected.
        if (accounts!!.size == 1) {
            defaultAccount = accounts[0]
        } else {
            defaultAccount = AccountsManager.getInstance().defaultAccount
            if (defaultAccount != null) {
                if (!defaultAccount.capabilities.contains(Capabilities.EMT_TO)) {
                    defaultAccount = null
                }
            }
        }
        updateAccount(defaultAccount)
    }
}
