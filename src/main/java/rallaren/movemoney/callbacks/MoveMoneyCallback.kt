/*
 * Copies a value from an observed source onto the presenter's display fields, with the integer
 * kind deciding how the untyped value is cast and used. Kind 0 reads an Account and fills the
 * account number, balance, name and their content descriptions. Kind 1 reads an EmtRecipient and
 * sets the recipient name, contact text, text style and transfer method, with hint strings when
 * there is no recipient. Any other kind reads a Boolean and posts the recipient inline states.
 * Visible strings are resolved through the application context.
 */
package rallaren.movemoney.callbacks

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.rallaren.R
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter
import com.norledex.framework.ui.views.state.State
import java.util.LinkedList

class MoveMoneyCallback(val presenter: RallarenMoveMoneyPresenter, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        with(presenter) {
            when (kind) {
                0 -> {
                    (value as Account?)?.let {
                        // A null account skips this block, so the previously shown account values
                        // stay in place.
                        accountNumber = it.accountNumber
                        accountNumberContentDescription = it.contentDescriptionAccountNumber
                        accountBalance = it.formattedBalance
                        accountBalanceContentDescription = it.getContentDescriptionBalance()
                        accountDisplayName = it.displayName
                        accountTextStyle = R.style.MaterialText_Body1
                    }
                }
                1 -> {
                    (value as EmtRecipient?)?.let { recipient: EmtRecipient ->
                        requestMoneyRecipientStateVisible = false
                        recipientTextStyle = R.style.MaterialText_Body1
                        // If the recipient has a transfer method, its string resource is shown;
                        // otherwise the transfer-method hint is shown.
                        recipient.transferMethod?.let { transferMethodResource: EmtRecipientTransferMethod ->
                            model.updateTransferMethod(BANKING.getApplicationContext().getString(transferMethodResource.transferMethodResource))
                        } ?: run {
                            model.updateTransferMethod(BANKING.getApplicationContext().getString(R.string.rallaren_send_money_details_transfer_method_hint))
                        }
                        // A one-time recipient has no contact information to show, and its
                        // transfer-method states are replaced with an empty list.
                        if (recipient.isOneTimeRecipient) {
                            recipientDisplayName = BANKING.getApplicationContext().getString(R.string.rallaren_send_money_details_one_time_recipient)
                            recipientContactInformation = ""
                            model.transferMethodState.value = LinkedList<State>()
                        } else {
                            recipientContactInformation = generateRecipientContactInformation(recipient)
                            recipientDisplayName = recipient.displayName ?: ""
                        }
                    } ?: run {
                        // With no recipient, the fields reset to the hint in a light style;
                        // requestMoneyRecipientStateVisible is left as it was.
                        recipientContactInformation = ""
                        recipientDisplayName = BANKING.getApplicationContext().getString(R.string.rallaren_details_hint_recipient)
                        recipientTextStyle = R.style.MaterialText_Body1_Light
                        model.updateTransferMethod(BANKING.getApplicationContext().getString(R.string.rallaren_send_money_details_transfer_method_hint))
                    }
                }
                else -> {
                    // A new list is built on every call, so posting it empty clears earlier
                    // warnings.
                    val recipientStates = ArrayList<State>()
                    (value as Boolean?)?.let {
                        // For example, true with REQUEST_MONEY posts one WARNING state, while
                        // false, null or another move-money type posts an empty list.
                        if (it && model.rallarenMoveMoneyType === RallarenMoveMoneyType.REQUEST_MONEY) {
                            recipientStates.add(State(BANKING.getApplicationContext().getString(R.string.rallaren_request_money_details_inline_error_no_email_no_sms_contact_warning_message), ComponentState.WARNING))
                        }
                    }
                    // postValue delivers the value on the main thread, unlike the direct value
                    // assignment in the one-time recipient branch.
                    model.recipientState.postValue(recipientStates)
                }
            }
        }
    }
}
