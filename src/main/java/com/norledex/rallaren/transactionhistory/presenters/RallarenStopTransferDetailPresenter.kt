/*
 * Presents the detail screen for stopping a transfer. It takes the transfer from the view model's
 * originalTransferBase and passes it to RallarenStatusDetailsPresenter, along with the selected
 * flow type and current tab. At construction it looks up the default receive-money account, and
 * the init block puts that account on the transfer when the transfer has none or has a generic
 * default one. The bindable account getters read activeStopTransfer first, then fall back to the
 * default account, then to a hint or empty text. The note text and its visibility switch to a fee
 * message when the view model reports a money-request verification.
 */
package com.norledex.rallaren.transactionhistory.presenters

import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.ebanking.models.rallaren.moneystatus.EmtMoneyStatusType
import com.norledex.rallaren.BR
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsViewModel
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.Utils
import java.util.LinkedList

/**
 * The !! on originalTransferBase throws while the superclass arguments are built if the view model
 * holds no transfer.
 */
open class RallarenStopTransferDetailPresenter(
    val lifecycleOwner: LifecycleOwner,
    context: Context?,
    val viewModel: RallarenTransactionHistoryViewModel,
    noteForStopTransfer: String? = null
) : RallarenStatusDetailsPresenter(
    context,
    viewModel.originalTransferBase!!,
    viewModel.selectedFlowType,
    viewModel.getCurrentTab()
) {

    /**
     * Looked up once per presenter from a new RallarenAccountsViewModel; when it is null, the
     * getters below drop to their last fallback.
     */
    private val defaultAccount: Account? =
        RallarenAccountsViewModel().getDefaultAccount(RallarenMoveMoneyType.RECEIVE_MONEY)
    var activeStopTransfer: EmtBaseMoneyTransfer? = viewModel.originalTransferBase
    val note2: String? = noteForStopTransfer
    /**
     * Read once from the state flow at construction, so later emissions do not change it.
     */
    val isCibc: Boolean? = this.viewModel.cibcStateFlow.value
    /**
     * Every assignment notifies BR.accountTextStyle, so bound views restyle when
     * isReclaimAccountFieldDefault sets it.
     */
    var accountTextStyle: Int = R.style.MaterialText_Body1_Light
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountTextStyle)
        }

    init {
        activeStopTransfer?.apply {
            // Sets the account on the transfer object in place, so later reads of its account see
            // the default; if defaultAccount is null the account ends up null.
            if (account == null || account.isGenericDefaultAccount()) {
                account = defaultAccount
            }
        }
    }

    @get:Bindable
    val accountBalance: CharSequence
        get() = activeStopTransfer?.account?.balance?.formattedAmount
            ?: defaultAccount?.balance?.formattedAmount
            ?: ""

    fun validateAccountInput(
        input: Account?,
        outState: MutableLiveData<List<State>>?,
        selectAccoutnMessage: String
    ): Boolean {
        // With null input one ERROR state is posted and false returned; otherwise an empty list is
        // posted, which clears any earlier error, and true is returned.
        val result: MutableList<State> = LinkedList()
        // A missing account produces an error state.
        if (input == null) {
            result.add(
                State(
                    selectAccoutnMessage,
                    ComponentState.ERROR
                )
            )
        }
        outState?.value = result
        return result.isEmpty()
    }

    /**
     * Unlike the other account getters, this one has no default-account fallback and gives an
     * empty string when the transfer has no account.
     */
    @get:Bindable
    val accountDisplayName: String
        get() = activeStopTransfer?.account?.displayName ?: ""

    /**
     * The hint shows only when neither the transfer's account nor the default account has a
     * number; it is null if context is also null.
     */
    @get:Bindable
    val accountNumber: String?
        get() = activeStopTransfer?.account?.accountNumber
            ?: defaultAccount?.accountNumber
            ?: context?.getString(R.string.rallaren_stop_transfer_details_select_account_hint)


    @get:Bindable
    val accountNumberContentDescription: String?
        get() = activeStopTransfer?.account?.contentDescriptionAccountNumber
            ?: defaultAccount?.contentDescriptionAccountNumber
            ?: context?.getString(R.string.rallaren_stop_transfer_details_select_account_hint)

    @get:Bindable
    val accountBalanceContentDescription: CharSequence
        get() = activeStopTransfer?.account?.contentDescriptionBalance
            ?: defaultAccount?.contentDescriptionBalance
            ?: ""

    fun isReclaimAccountFieldDefault(): Int {
        // Trace: with no default account number, the description equals the hint, so Body1 is
        // assigned and returned; with a number it is Body1_Light; if context is null, both sides
        // are null and compare equal, also giving Body1.
        val accountDescription = defaultAccount?.accountNumber
            ?: context?.getString(R.string.rallaren_stop_transfer_details_select_account_hint)
        return if (accountDescription == context?.getString(R.string.rallaren_stop_transfer_details_select_account_hint)) {
            accountTextStyle = R.style.MaterialText_Body1
            accountTextStyle
        } else {
            accountTextStyle = R.style.MaterialText_Body1_Light
            accountTextStyle
        }
    }

    /**
     * notifyChange refreshes every binding because each bindable getter reads activeStopTransfer;
     * the default-account substitution done in init is not applied to this transfer.
     */
    fun setActiveTransfer(activeTransfer: EmtBaseMoneyTransfer?) {
        this.activeStopTransfer = activeTransfer
        notifyChange()
    }

    /**
     * The !! throws if formatting the fee message yields null.
     */
    override val additionalDetailsNote: CharSequence
        get() = if (viewModel.isMoneyRequestVerification()) {
            Utils.formatHtmlText(
                context?.getString(R.string.rallaren_transaction_history_request_money_stop_transfer_verification_fee_message)
            )!!
        } else {
            super.additionalDetailsNote
        }

    override fun isAdditionalDetailsNoteVisible(): Boolean {
        return if (viewModel.isMoneyRequestVerification()) {
            true
        } else {
            // Outside verification, visibility follows the superclass's reclaim-note check.
            super.isAdditionalDetailsNoteForReclaimVisible()
        }
    }

    /**
     * Returns false when there is no transfer and for initiated or sent money requests, so account
     * details show for every other status.
     */
    fun shouldShowAccountDetails(): Boolean {
        val transfer = activeStopTransfer
        return transfer != null
                && transfer.statusType != EmtMoneyStatusType.INITIATED_MONEY_REQUEST
                && transfer.statusType != EmtMoneyStatusType.SENT_MONEY_REQUEST
    }
}
