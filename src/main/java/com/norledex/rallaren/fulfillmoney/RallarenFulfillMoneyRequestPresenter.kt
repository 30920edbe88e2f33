/*
 * Supplies display strings, accessibility descriptions, visibility flags and account validation to
 * a data-bound fulfill-money-request screen. Most methods work only from their arguments plus the
 * optional context and return "" or null when an input or the context is missing. getMessage and
 * messageComponentState instead read the shared model and error view model. validateAccountInput
 * is the only method that writes anything: it publishes its error list into a caller-supplied
 * LiveData.
 */
package com.norledex.rallaren.fulfillmoney

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtTransferMoneyRequest
import com.norledex.ebanking.tools.EmtRecipientFormatter
import com.norledex.rallaren.R
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.system.AccessibilityUtils
import java.util.Date
import java.util.LinkedList

class RallarenFulfillMoneyRequestPresenter(
    val lifecycleOwner: LifecycleOwner,
    val context: Context?,
    val model: RallarenFulfillMoneyRequestViewModel,
    val rallarenErrorViewModel: RallarenErrorListViewModel
) : BaseObservable() {

    /** Info state holding the fulfill money request message. */
    val messageComponentState: List<State>
        get() {
            // A new single-entry INFO list is built on every read, so it always reflects the
            // current fmrMessage.
            val states: MutableList<State> = arrayListOf()
            states.add(State(rallarenErrorViewModel.fmrMessage, ComponentState.INFO))
            return states
        }

    fun generateRecipientContactInformation(receiver: EmtRecipient?): String {
        var infoText: String = ""
        if (receiver != null) {
            // Email comes first. The phone number is added on a new line only when an email is
            // already present: both fields give "email\nformatted phone", a phone alone gives just
            // the formatted phone, and a null receiver gives "".
            if (StringUtils.isNotEmpty(receiver.emailAddress)) {
                infoText = receiver.emailAddress!!
            }
            if (StringUtils.isNotEmpty(receiver.phoneNumber)) {
                if (StringUtils.isNotEmpty(infoText)) {
                    infoText += "\n"
                }
                infoText += PhoneNumberUtils.formatPhoneNumber(receiver.phoneNumber,
                    LocaleUtils.isEnglishLocale())
            }
        }
        return infoText
    }

    fun getAcceptDeclineFulfillMoneyRequestTitle(transfer: EmtTransferMoneyRequest?): String {
        when {
            // Both title methods need a transfer and resources and return "" otherwise; isDeclined
            // picks the decline wording over the accept wording.
            transfer != null && context?.resources != null -> {
                return if (transfer.isDeclined) {
                    context.resources.getString(R.string.rallaren_fulfill_money_decline_title)
                } else {
                    context.resources.getString(R.string.rallaren_fulfill_money_accept_title)
                }
            }

            else -> return ""

        }
    }

    fun getAcceptDeclineFulfillMoneyRequestRecipientTitle(emtTransfer: EmtTransferMoneyRequest?): String {
        when {
            emtTransfer != null && context?.resources != null -> {
                return if (emtTransfer.isDeclined) {
                    context.resources.getString(R.string.rallaren_fulfill_money_decline_from_title)
                } else {
                    context.resources.getString(R.string.rallaren_fulfill_money_accept_to_title)
                }
            }

            else -> return ""
        }
    }

    fun getFulfillMoneyRequestDenialReason(emtTransfer: EmtTransferMoneyRequest?): String? {
        // A reason stored on the transfer wins. Otherwise the hint string is shown, and null comes
        // back only when the context is also missing.
        if (emtTransfer != null && emtTransfer.reason != null) {
            return emtTransfer.reason
        }
        if (context != null) {
            return context.getString(R.string.rallaren_fulfill_money_decline_reason_hint)
        }
        return null
    }

    fun getRecipientDisplayName(receiver: EmtRecipient?): String? {
        when {
            // A null receiver gives "" rather than null, even though the return type allows null.
            receiver != null -> return EmtRecipientFormatter().getDisplayName(receiver)
        }
        return ""
    }

    fun getFormattedDate(date: Date?): String {
        when {
            date != null -> return DateUtils.formatDate(date, DateUtils.getShortFormat())
        }
        return ""
    }

    fun getFormattedDateContentDescription(date: Date?): CharSequence {
        when {
            date != null -> {
                // French locales put the day before the month, and every other locale puts the
                // month first. The string is used as a spoken description rather than the short
                // visible date.
                return if (LocaleUtils.isFrenchLocale()) {
                    DateUtils.formatDate(date, "d MMMM yyyy")!!
                } else {
                    DateUtils.formatDate(date, "MMMM d, yyyy")!!
                }
            }

            else -> return ""
        }
    }

    fun getFormattedReferenceNumberContentDescription(referenceNumber: String): CharSequence =
        AccessibilityUtils.toCharactersReadIndividually(referenceNumber)

    @Bindable
    fun getMessage(): String {
         // The elvis return yields "" whenever the recipient message LiveData has no value yet.
         val result: String = (model.recipientMessage.value ?: return "")
        return result
    }

    fun shouldShowInvoiceDetailsCardView(emtTransfer: EmtTransferMoneyRequest?): Boolean {
        // Any remittanceInfo hides the card. Without it, the card shows if a due date exists or
        // the invoice number is non-empty: a null due date with invoice number "" returns false.
        if (emtTransfer != null && emtTransfer.remittanceInfo == null) {
            if (emtTransfer.invoiceDueDate == null) {
                val invoiceNumber: CharSequence? = emtTransfer.invoiceNumber
                if (invoiceNumber == null || invoiceNumber.length <= 0) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * The card test and these two flags use the same invoice-number and due-date checks, but only
     * the card test also looks at remittanceInfo.
     */
    fun shouldShowInvoiceNumber(emtTransfer: EmtTransferMoneyRequest?): Boolean =
        emtTransfer != null && emtTransfer.invoiceNumber != null && emtTransfer.invoiceNumber!!.length > 0

    fun shouldShowInvoiceDueDate(emtTransfer: EmtTransferMoneyRequest?): Boolean =
        emtTransfer != null && emtTransfer.invoiceDueDate != null

    /** Validates the given [Account]. The [outState] is set to an error state with [inlineError]
     * when the account is missing or has no id, and to an empty list otherwise.
     * @return If the account is valid. */
    fun validateAccountInput(
        input: Account?,
        outState: MutableLiveData<List<State>>?,
        inlineError: String
    ): Boolean {
        // An empty list means valid, and the boolean result is derived from that same list.
        val errorStates: MutableList<State> = LinkedList<State>()
        if (input == null || StringUtils.isEmpty(input.id)) {
            errorStates.add(State(inlineError, ComponentState.ERROR))
        }
        if (outState != null) {
            // The list is posted even when empty, which replaces any earlier error state with no
            // errors. Because setValue is used, LiveData requires this call on the main thread.
            outState.setValue(errorStates)
        }
        return errorStates.isEmpty()
    }

    fun getAccountNumber(account: Account?) : String? {
        when {
            // A real account number is preferred; without one the hint text stands in, and null is
            // returned only when the context is also null.
            account?.number != null -> return account?.number
            context != null -> return context.getString(R.string.rallaren_receive_money_account_hint_message)
        }
        return null
    }

    /**
     * Each account accessor from here on falls back to "" for a null account or null property.
     */
    fun getAccountNumberContentDescription(account: Account?) : String =
        account?.let { it.contentDescriptionAccountNumber } ?: ""

    fun getAccountDisplayName(account: Account?) : String =
        account?.let { it.displayName } ?: ""

    fun getAccountBalance(account: Account?) : CharSequence =
        account?.balance?.formattedAmount ?: ""

    fun getAccountBalanceContentDescription(account: Account?) : CharSequence =
        account?.let { it.contentDescriptionBalance } ?: ""
}
