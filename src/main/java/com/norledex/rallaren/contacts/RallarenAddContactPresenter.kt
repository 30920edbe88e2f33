/*
 * Decides which optional controls the add or edit contact screen shows, and validates its fields
 * by reporting errors as State lists. The visibility checks combine the launch mode held here with
 * the move-money type from the shared RallarenMoveMoneyViewModel. Each validator builds a new
 * error list and writes it into the caller's LiveData even when it is empty, so an earlier error
 * is replaced. It returns true only when the list is empty.
 */
package com.norledex.rallaren.contacts

import android.content.Context
import android.text.SpannableString
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.RallarenAddContactFragment.LaunchMode
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.StringUtils
import java.util.LinkedList

class RallarenAddContactPresenter(
    private val moveMoneyViewModel: RallarenMoveMoneyViewModel,
    private val addContactViewModel: RallarenAddContactViewModel,
    private var context: Context?,
    private var launchMode: RallarenAddContactFragment.LaunchMode?
) : BaseObservable() {

    /** Resets the state (errors) of the component. */
    fun clearComponentState(outState: MutableLiveData<List<State>>?) {
        // postValue applies the empty list later, unlike the validators' direct setValue, so a
        // validation run on the main thread right after this call is overwritten when the queued
        // clear lands.
        outState?.postValue(LinkedList())
    }

    fun getCollapsedBankAccountLabel(context: Context): SpannableString {
        return StringUtils.getUnderlinedSpannableText(context.getString(R.string.rallaren_add_bank_account_label))
    }

    fun getContext(): Context? {
        return context
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    fun getLaunchMode(): RallarenAddContactFragment.LaunchMode? {
        return launchMode
    }

    fun setLaunchMode(launchMode: RallarenAddContactFragment.LaunchMode?) {
        this.launchMode = launchMode
    }

    fun isDeleteButtonVisible(): Boolean {
        val transferMoneyType = moveMoneyViewModel.rallarenMoveMoneyType
        return if (transferMoneyType != null) {
            // With a move-money type set, SEND_MONEY or REQUEST_MONEY hides the button in any
            // mode, and so do the FULFILL_MONEY_REQUEST and TRANSACTION_HISTORY_EDIT_RESEND modes;
            // for example, a different type with mode EDIT_CONTACT shows it.
            !(RallarenMoveMoneyType.SEND_MONEY == transferMoneyType ||
                RallarenMoveMoneyType.REQUEST_MONEY == transferMoneyType ||
                launchMode == LaunchMode.FULFILL_MONEY_REQUEST ||
                launchMode == LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND)
        } else {
            // No move money type set: visible only when editing a contact.
            launchMode != null && launchMode == LaunchMode.EDIT_CONTACT
        }
    }

    fun isImportContactVisible(): Boolean {
        // Shown only for a non-null mode other than EDIT_CONTACT and
        // TRANSACTION_HISTORY_EDIT_RESEND, so a presenter whose mode was never set hides import.
        return !(launchMode == null || launchMode == LaunchMode.EDIT_CONTACT || launchMode == LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND)
    }

    /** Validates contact e-mail address. */
    fun validateContactEmailAddress(
        emailAddress: String?,
        outState: MutableLiveData<List<State>>?,
        selectEmailMessage: String,
        enterEmailMessage: String
    ): Boolean {
        val errorStates: MutableList<State> = LinkedList()
        if (emailAddress.isNullOrEmpty()) {
            val emailAddressSet = addContactViewModel.deviceContactEmailAddressSet.value
            // Empty input with two or more device addresses asks the user to pick one; a null set,
            // or one with zero or one entries, asks them to type it.
            if (emailAddressSet != null && emailAddressSet.size > 1) {
                errorStates.add(State(selectEmailMessage, ComponentState.ERROR))
            } else {
                errorStates.add(State(enterEmailMessage, ComponentState.ERROR))
            }
        }
        // Assigned even when empty so a corrected field loses its earlier error; setValue must run
        // on the main thread.
        outState?.value = errorStates
        return errorStates.isEmpty()
    }

    /** Validates the contact language preference */
    fun validateContactLanguagePreferenceInput(
        context: Context,
        languagePreference: LanguagePreference?,
        outState: MutableLiveData<List<State>>?
    ): Boolean {
        val errorStates: MutableList<State> = LinkedList()
        // A preference whose name is empty counts as missing, the same as null.
        if (languagePreference == null || StringUtils.isEmpty(languagePreference.name)) {
            errorStates.add(
                State(
                    context.getString(R.string.rallaren_add_contact_contact_language_preference_error),
                    ComponentState.ERROR
                )
            )
        }
        outState?.setValue(errorStates)
        return errorStates.isEmpty()
    }

    /** Validates contact name. */
    fun validateContactName(
        name: String?,
        outState: MutableLiveData<List<State>>?,
        enterNameMessage: String
    ): Boolean {
        val errorStates: MutableList<State> = LinkedList()
        // Only null or empty input fails, so a name of only spaces passes.
        if (name.isNullOrEmpty()) {
            errorStates.add(State(enterNameMessage, ComponentState.ERROR))
        }
        outState?.value = errorStates
        return errorStates.isEmpty()
    }

    /** Validates contact phone number. */
    fun validateContactPhoneNumber(
        phoneNumber: CharSequence?,
        outState: MutableLiveData<List<State>>?,
        selectPhoneMessage: String,
        enterPhoneMessage: String
    ): Boolean {
        val errorStates: MutableList<State> = LinkedList()
        if (phoneNumber.isNullOrEmpty()) {
            val phoneNumberSet = addContactViewModel.deviceContactPhoneNumberSet.value
            // Same rule as for email: two or more device numbers ask for a selection, otherwise
            // for entry.
            if (phoneNumberSet != null && phoneNumberSet.size > 1) {
                errorStates.add(State(selectPhoneMessage, ComponentState.ERROR))
            } else {
                errorStates.add(State(enterPhoneMessage, ComponentState.ERROR))
            }
        }
        outState?.value = errorStates
        return errorStates.isEmpty()
    }
}
