/*
 * Exposes the state of a money-movement screen to Android data binding by wrapping a
 * RallarenMoveMoneyViewModel. Bindable values cover the chosen account and recipient, the due-date
 * picker bounds, expiry dates, the security-answer visibility toggles and the service-fee
 * messages. LiveData observers registered at construction pass account, recipient and
 * contact-state changes to callbacks that update the bindable fields, for as long as
 * lifecycleOwner allows. Each mutable bindable setter stores its value and then calls
 * notifyPropertyChanged with its BR id. Computed getters read the model afresh on each access, and
 * the toggle methods flip model flags and then notify the derived ids.
 */
package com.norledex.rallaren.tools

import androidx.annotation.BoolRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.RallaRenRequestMoneyBusinessRules
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.rallaren.BR
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsViewModel
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.framework.fragments.DatePickerViewModel
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import rallaren.movemoney.callbacks.FunctionObserver
import rallaren.movemoney.callbacks.MoveMoneyCallback

/**
 * Extends BaseObservable so that data binding can register property callbacks; each setter and
 * toggle below relies on its notifyPropertyChanged.
 */
class RallarenMoveMoneyPresenter(
    val lifecycleOwner: LifecycleOwner,
    val model: RallarenMoveMoneyViewModel
) : BaseObservable() {

    // Observers are registered before the property defaults below are assigned.
    init {
        // Kotlin runs init blocks and property initializers in declaration order. If LiveData
        // delivers a value while this observer is being registered, the defaults further down then
        // overwrite what these callbacks set.
        // The account, recipient and contact observers share the outlined MoveMoneyCallback;
        // its kind selects the update (0 account, 1 recipient, 2 recipient contact state).
        model.account.observe(lifecycleOwner, FunctionObserver<Any?>(MoveMoneyCallback(this, 0), 0))

        model.recipient.observe(lifecycleOwner, FunctionObserver<Any?>(MoveMoneyCallback(this, 1), 0))

        model.recipientHasNoContact.observe(lifecycleOwner, FunctionObserver<Any?>(MoveMoneyCallback(this, 2), 0))
    }

    @Bindable
    var amount: BigDecimal? = null
        set(value) {
            // The field is written before notifying, so a listener that reads the property inside
            // its callback sees the new value; every setter below keeps this order.
            field = value
            notifyPropertyChanged(BR.amount)
        }

    @Bindable
    var accountNumber = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountNumber)
        }

    @Bindable
    var accountNumberContentDescription = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountNumberContentDescription)
        }

    @Bindable
    var accountBalance: CharSequence = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountBalance)
        }

    @Bindable
    var accountBalanceContentDescription: CharSequence = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountBalanceContentDescription)
        }

    /**
     * This hint text shows until an account is picked; it is resolved when the presenter is built,
     * so the BANKING application context must already be available then.
     */
    @Bindable
    var accountDisplayName: CharSequence = BANKING.getApplicationContext().getString(R.string.rallaren_details_hint_account)
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountDisplayName)
        }

    /**
     * Holds a style resource id rather than a style object, starting at the light body style until
     * a selection changes it.
     */
    @Bindable
    var accountTextStyle: Int = R.style.MaterialText_Body1_Light
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountTextStyle)
        }

    @Bindable
    var recipientTextStyle: Int = R.style.MaterialText_Body1_Light
        set(value) {
            field = value
            notifyPropertyChanged(BR.recipientTextStyle)
        }

    @Bindable
    var recipientContactInformation = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.recipientContactInformation)
        }

    @Bindable
    var recipientDisplayName: CharSequence = BANKING.getApplicationContext().getString(R.string.rallaren_details_hint_recipient)
        set(value) {
            field = value
            notifyPropertyChanged(BR.recipientDisplayName)
        }

    @Bindable
    var directDepositDividerColor: Int = R.color.text_color_mid_grey
        set(value) {
            field = value
            notifyPropertyChanged(BR.directDepositDividerColor)
        }

    /**
     * Captured from the model once at construction and has no setter, so the binding is never
     * notified of a change to this property.
     */
    @Bindable
    val cibcStopServiceFeeInformationMessage = model.rallaRenReviewTransferTopNote

    /**
     * Computed only once, at construction. It is true when no recipient is set and recipientState
     * is null or non-empty, because a null list gives a null size, which is not 0. For example,
     * recipient null and recipientState null gives true, while recipient null and an empty list
     * gives false.
     */
    @Bindable
    var requestMoneyRecipientStateVisible = model.recipient.value == null && model.recipientState.value?.size != 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.requestMoneyRecipientStateVisible)
        }

    @Bindable
    var existingRelationshipWithRecipientTextColor: Int = R.color.text_color_mid_grey
        set(value) {
            field = value
            notifyPropertyChanged(BR.existingRelationshipWithRecipientTextColor)
        }

    /**
     * These three getters are not bindable; they read model.recipient on every access and fall
     * back to an empty string when there is no recipient.
     */
    val recipientBankAccountInformation: String
        get() = model.recipient.value?.bankAccountInformationFormatted.orEmpty()

    val recipientEmailAddress: String
        get() = model.recipient.value?.emailAddress.orEmpty()

    val recipientPhoneNumber: String
        get() = PhoneNumberUtils.formatPhoneNumber(model.recipient.value?.phoneNumber, LocaleUtils.isEnglishLocale())

    /**
     * The selectable range runs from now to now plus rules.maxNumberOfDaysForDueDate days; with a
     * rule of 30, the last selectable day is 30 days from today. The clear button lets the
     * selected date be removed.
     */
    fun createDatePickerBuilder(selected: Date?): DatePickerViewModel.Builder {
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.DATE, rules.maxNumberOfDaysForDueDate)
        return DatePickerViewModel()
            .builder()
            .setClearButtonVisible(true)
            .setMinDateCalendar(Calendar.getInstance())
            .setMaxDateCalendar(maxDate)
            .setSelectedDate(selected)
    }

    fun generateRecipientContactInformation(emtRecipient: EmtRecipient?): String =
        emtRecipient?.let {
            // The text is built from the model's current recipient through the getters above; the
            // emtRecipient argument only chooses the branch, and a null argument gives an empty
            // string.
            if (emtRecipient.isOneTimeRecipient) {
                if (emtRecipient.transferMethod == EmtRecipientTransferMethod.ACCOUNT) {
                    recipientBankAccountInformation
                } else {
                    // For one-time non-account recipients, phone comes first and a newline is
                    // added only when both parts exist: phone 555 and email a@b give "555\na@b",
                    // and an empty phone gives just "a@b".
                    val phoneWithSeparator = recipientPhoneNumber.let { if (it.isNotEmpty() && recipientEmailAddress.isNotEmpty()) "$it\n" else it }
                    phoneWithSeparator + recipientEmailAddress
                }
            } else {
                // Saved recipients list email, phone and then bank account, with a newline only
                // between non-empty parts; an empty email, phone P and bank B give "P\nB".
                val emailWithSeparator = recipientEmailAddress.let { if (it.isNotEmpty() && recipientPhoneNumber.isNotEmpty()) "$it\n" else it }
                val emailAndPhone = emailWithSeparator + recipientPhoneNumber
                val contactWithSeparator = if (emailAndPhone.isNotEmpty() && recipientBankAccountInformation.isNotEmpty()) "$emailAndPhone\n" else emailAndPhone
                contactWithSeparator + recipientBankAccountInformation
            }
        } ?: ""

    /**
     * Takes the expiry date from the transfer that matches the move-money type and returns an
     * empty string for any other type.
     */
    fun getExpiryDate(): String {
        if (RallarenMoveMoneyType.SEND_MONEY == model.rallarenMoveMoneyType) {
            return DateUtils.formatDate(model.emtTransfer.value?.expiryDate, DateUtils.getShortFormat())
        }
        if (RallarenMoveMoneyType.REQUEST_MONEY == model.rallarenMoveMoneyType) {
            return DateUtils.formatDate(model.emtRequestMoneyTransfer.value?.expiryDate, DateUtils.getShortFormat())
        }
        return ""
    }

    /**
     * Uses the same branching as getExpiryDate but formats the date with the short-month pattern.
     */
    fun getExpiryDateContentDescription(): String {
        if (RallarenMoveMoneyType.SEND_MONEY == model.rallarenMoveMoneyType) {
            return DateUtils.formatDate(model.emtTransfer.value?.expiryDate, DateUtils.getShortMonthFormat())
        }
        if (RallarenMoveMoneyType.REQUEST_MONEY == model.rallarenMoveMoneyType) {
            return DateUtils.formatDate(model.emtRequestMoneyTransfer.value?.expiryDate, DateUtils.getShortMonthFormat())
        }
        return ""
    }

    /**
     * Because of the != false test, a null recipient or a null flag counts as one-time, and the
     * one-time display name is used; with no recipient both names are null and orEmpty returns "".
     */
    val formattedRecipientName: String
        get() = if (model.recipient.value?.isOneTimeRecipient != false) {
            model.recipient.value?.oneTimeRecipientDisplayName
        } else {
            model.recipient.value?.name
        }.orEmpty()

    /**
     * Re-fetched from BANKING on every access and never cached here.
     */
    val rules : RallaRenRequestMoneyBusinessRules
        get() = BANKING.getRules().rallarenRequestMoneyRules

    @get:DrawableRes
    @get:Bindable
    val securityAnswerConfirmationVisibilityButtonDrawable: Int
        get() = if (model.securityAnswerConfirmationVisible) {
            R.drawable.ic_show_information
        } else {
            R.drawable.ic_hide_information
        }

    @get:StringRes
    @get:Bindable
    val securityAnswerConfirmationVisibilityButtonContentDescription: Int
        get() = if (model.securityAnswerConfirmationVisible) {
            R.string.rallaren_send_money_details_security_answer_confirmation_hide_button_content_description
        } else {
            R.string.rallaren_send_money_details_security_answer_confirmation_show_button_content_description
        }

    @get:DrawableRes
    @get:Bindable
    val securityAnswerVisibilityButtonDrawable: Int
        get() = if (model.securityAnswerVisible) {
            R.drawable.ic_show_information
        } else {
            R.drawable.ic_hide_information
        }

    @get:StringRes
    @get:Bindable
    val securityAnswerVisibilityButtonContentDescription: Int
        get() = if (model.securityAnswerVisible) {
            R.string.rallaren_send_money_details_security_answer_hide_button_content_description
        } else {
            R.string.rallaren_send_money_details_security_answer_show_button_content_description
        }

    // An unknown auto-deposit state is treated like auto-deposit being on.
    val stopServiceFeeInformationMessage : String
        get() =
            if (RallarenMoveMoneyType.SEND_MONEY == model.rallarenMoveMoneyType) {
                // A null auto-deposit state counts as on, and a null recipient counts as not
                // one-time; for example, isAutoDeposit null with no recipient selects the first
                // message.
                if (model.isAutoDeposit.value != false && model.recipient.value?.isOneTimeRecipient != true) {
                    BANKING.getApplicationContext().getString(
                        R.string.rallaren_send_money_verification_stop_service_fee_information_message,
                        AppConfigHelper.getEmtStopServiceFee(),
                    )
                } else {
                    BANKING.getApplicationContext().getString(
                        R.string.rallaren_send_money_verification_stop_service_fee_information_not_auto_deposit_message,
                        AppConfigHelper.getEmtStopServiceFee(),
                    )
                }
            } else if (getBoolean(R.bool.rallaren_account_state_stop_service_fee_enabled)
                && RallarenMoveMoneyType.REQUEST_MONEY == model.rallarenMoveMoneyType) {
                // This message appears only for request money with the boolean resource flag set,
                // and it uses the general service fee rather than the stop fee; every other case
                // returns an empty string.
                BANKING.getApplicationContext().getString(
                    R.string.rallaren_request_money_details_account_state_fee,
                    AppConfigHelper.getEmtServiceFee()
                )
            } else {
                ""
            }

    fun getBoolean(@BoolRes id: Int): Boolean {
       // Returns false when the application context or its resources are null, which keeps the
       // request-money fee message hidden.
       return BANKING.getApplicationContext()?.resources?.getBoolean(id) ?: false
    }

    fun setupDefaultAccount(rallarenMoveMoneyType: RallarenMoveMoneyType) {
        // A default is applied only when no account is set, so an existing selection is never
        // replaced; a null default leaves the account empty.
        if (model.account.value == null) {
            RallarenAccountsViewModel().getDefaultAccount(rallarenMoveMoneyType)?.let {
                // Assigning the LiveData value also triggers the account observer registered in
                // init.
                model.account.value = it
                // Runs after the account is assigned, so the fee state is computed for the new
                // default account.
                model.updateAccountFeeState()
            }
        }
    }

    /**
     * Returns false when no recipient is set, because the null transfer method cannot equal
     * ACCOUNT.
     */
    fun shouldShowBankTransferInformationBanner(): Boolean =
        EmtRecipientTransferMethod.ACCOUNT == model.recipient.value?.transferMethod

    fun toggleSecurityAnswerConfirmationVisibility() {
        // The flag is flipped first so that the notified getters read the new state; without the
        // two notifications the bound icon and description would not refresh.
        model.securityAnswerConfirmationVisible = !model.securityAnswerConfirmationVisible
        notifyPropertyChanged(BR.securityAnswerConfirmationVisibilityButtonDrawable)
        notifyPropertyChanged(BR.securityAnswerConfirmationVisibilityButtonContentDescription)
    }

    fun toggleSecurityAnswerVisibility() {
        // Follows the same flip-then-notify order as the confirmation toggle, for the security
        // answer's own flag and ids.
        model.securityAnswerVisible = !model.securityAnswerVisible
        notifyPropertyChanged(BR.securityAnswerVisibilityButtonDrawable)
        notifyPropertyChanged(BR.securityAnswerVisibilityButtonContentDescription)
    }
}
