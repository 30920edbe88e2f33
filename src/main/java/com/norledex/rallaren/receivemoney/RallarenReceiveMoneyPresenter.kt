/*
 * Adapts the receive-money view model for data binding. Formatting helpers turn nullable sender,
 * account and reason values into display text with fallbacks, bindable getters expose the
 * security-answer toggle's icon and description, and the validators post error states to LiveData.
 * On construction it observes model.accountState and mirrors whether any state is present into the
 * bindable accountState flag. context may be null, and in that case the resource-based fallbacks
 * return null.
 */
package com.norledex.rallaren.receivemoney

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.tools.EmtRecipientFormatter
import com.norledex.rallaren.BR
import com.norledex.rallaren.R
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils
import com.norledex.tools.basic.StringUtils
import java.util.LinkedList

class RallarenReceiveMoneyPresenter(
    val lifecycleOwner: LifecycleOwner,
    val context: Context?,
    val model: RallarenReceiveMoneyViewModel
) : BaseObservable() {
    init {
        // The observation follows lifecycleOwner's lifecycle. A null or empty list, such as the
        // one reset() posts, sets the flag to false.
        model.accountState.observe(lifecycleOwner) { states ->
            accountState = !states.isNullOrEmpty()
        }
    }

    /**
     * A null sender gives an empty string, not null; otherwise the text comes from
     * EmtRecipientFormatter.
     */
    fun getSenderDisplayName(sender: EmtRecipient?): String? {
        var formattedName: String? = ""
        if (sender != null) {
            formattedName = EmtRecipientFormatter().getDisplayName(sender)
        }
        return formattedName
    }

    /**
     * Email comes first, then the phone number formatted for the current locale, with a newline
     * only when both exist. Example: email plus phone gives "email\nformatted phone"; phone alone
     * gives just the formatted phone; neither gives "".
     */
    fun generateSenderContactInformation(sender: EmtRecipient?): String {
        var senderContactInformation = ""
        if (sender != null) {
            if (StringUtils.isNotEmpty(sender.emailAddress)) {
                senderContactInformation = sender.emailAddress!!
            }
            if (StringUtils.isNotEmpty(sender.phoneNumber)) {
                if (StringUtils.isNotEmpty(senderContactInformation)) {
                    senderContactInformation += "\n"
                }
                senderContactInformation += PhoneNumberUtils.formatPhoneNumber(sender.phoneNumber,
                    LocaleUtils.isEnglishLocale())
            }
        }
        return senderContactInformation
    }

    fun getAccountBalance(account: Account?): CharSequence {
        return if (account != null)
            account.balance?.formattedAmount ?: ""
        else ""
    }

    fun getAccountBalanceContentDescription(account: Account?): CharSequence {
        return if (account != null)
            account.contentDescriptionBalance ?: ""
        else ""
    }

    /**
     * The hint text is used both when account is null and when its number is null, because the
     * elvis operator covers the whole safe call.
     */
    fun getAccountNumber(account: Account?): String? {
        return account?.number
            ?: context?.getString(R.string.rallaren_receive_money_account_hint_message)
    }

    fun getAccountNumberContentDescription(account: Account?): String {
        return if (account != null)
            account.contentDescriptionAccountNumber ?: ""
        else ""
    }

    /**
     * The fallback is a single space, not an empty string like the other account helpers.
     */
    fun getAccountDisplayName(account: Account?): String {
        return if (account != null)
            account.getDisplayName() ?: " "
        else " "
    }

    /**
     * A missing reason shows the hint prompt from resources instead.
     */
    fun getDenialReason(reason: String?): String? {
        return if (StringUtils.isEmpty(reason))
            context?.getString(R.string.rallaren_receive_money_decline_reason_hint)
        else reason ?: ""
    }

    /**
     * Computed from the view model on every read; the view refreshes it only when
     * notifyPropertyChanged fires, as in toggleSecurityAnswerVisibility.
     */
    @get:Bindable
    val securityAnswerVisibilityButtonDrawable: Int
        get() = if (model.securityAnswerVisible)
            R.drawable.ic_show_information
        else R.drawable.ic_hide_information

    @get:Bindable
    val securityAnswerVisibilityButtonContentDescription: Int
        get() = if (model.securityAnswerVisible)
            R.string.rallaren_send_money_details_security_answer_hide_button_content_description
        else R.string.rallaren_send_money_details_security_answer_show_button_content_description

    /**
     * Both properties are notified because neither has a backing field, and the view needs the
     * icon and description to change together.
     */
    fun toggleSecurityAnswerVisibility() {
        model.securityAnswerVisible = !model.securityAnswerVisible
        notifyPropertyChanged(BR.securityAnswerVisibilityButtonDrawable)
        notifyPropertyChanged(BR.securityAnswerVisibilityButtonContentDescription)
    }

    var accountState: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountState)
        }

    /**
     * On success an empty list is posted, which clears any earlier error. A null outState skips
     * posting but still returns the result. A null account or an empty id adds one ERROR state and
     * returns false.
     */
    fun validateAccountInput(
        input: Account?,
        outState: MutableLiveData<List<State>>?,
        selectAccountMessage: String
    ): Boolean {
        val state: MutableList<State> = LinkedList()
        if (input == null || StringUtils.isEmpty(input.getId())) {
            state.add(State(selectAccountMessage, ComponentState.ERROR))
        }
        outState?.value = state
        return state.isEmpty()
    }

    /**
     * Same pattern for a text answer: empty or null input adds one ERROR state with the given
     * inline message.
     */
    fun validateSecurityAnswerInput(
        input: CharSequence?,
        outState: MutableLiveData<List<State>>?,
        inlineError: String
    ): Boolean {
        val state: MutableList<State> = LinkedList()
        if (StringUtils.isEmpty(input)) {
            state.add(State(inlineError, ComponentState.ERROR))
        }
        outState?.value = state
        return state.isEmpty()
    }
}
