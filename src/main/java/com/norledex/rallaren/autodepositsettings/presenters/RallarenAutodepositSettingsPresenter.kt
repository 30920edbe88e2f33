/*
 * Supplies the account, contact-method and label values for the autodeposit registration form and
 * checks its inputs. Display methods read the fixed constructor values, and the registration type
 * chooses between phone and email wherever the two differ. Each validator builds a list holding at
 * most one error state, publishes it to the given LiveData and returns whether it is empty. A
 * single call therefore both reports and clears a field's error.
 */
package com.norledex.rallaren.autodepositsettings.presenters

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration.EmtDirectDepositRegistrationType.EMAIL
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration.EmtDirectDepositRegistrationType.MOBILE
import com.norledex.rallaren.R
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils
import com.norledex.tools.basic.StringUtils
import java.util.LinkedList

@StabilityInferred(parameters = 0)
class RallarenAutodepositSettingsPresenter(
    val account: Account?,
    val accountStates: List<State>?,
    val registration: EmtAutodepositRegistration?,
    val mobilePhoneNumber: CharSequence,
    val emailAddress: CharSequence
) : BaseObservable() {

    fun getAccountNumber(): CharSequence = account?.accountNumber ?: ""

    fun getAccountNumberContentDescription(): CharSequence = account?.contentDescriptionAccountNumber ?: ""

    /**
     * With no account, the hint string is shown and getAccountDisplayNameTextStyle switches to the
     * light style.
     */
    fun accountDisplayName(context: Context): CharSequence = account?.displayName ?: context.getString(R.string.rallaren_details_hint_account)

    fun getAccountDisplayNameTextStyle() = if (account != null) R.style.MaterialText_Body1 else R.style.MaterialText_Body1_Light

    /**
     * True only when the first state exists and has non-empty text; a null or empty list gives
     * false.
     */
    fun getAccountState(): Boolean = accountStates?.firstOrNull()?.let { StringUtils.isNotEmpty(it.stateText) } ?: false

    fun getContactMethodData(): CharSequence = if (registration?.registrationType == MOBILE) {
        // The !! makes a null result from the formatter throw; email is returned for every
        // non-MOBILE case, including no registration.
        PhoneNumberUtils.formatPhoneNumber(mobilePhoneNumber.toString(), LocaleUtils.isEnglishLocale())!!
    } else {
        emailAddress
    }

    fun getFormattedPhoneNumber(): CharSequence = PhoneNumberUtils.formatPhoneNumber(mobilePhoneNumber.toString(), LocaleUtils.isEnglishLocale())

    fun contactMethodType(context: Context): String? {
        // A null registration or type gives null, which contentDescription replaces with the hint
        // text.
        return when (registration?.registrationType) {
            MOBILE -> {
                context.getString(R.string.rallaren_autodeposit_settings_registration_contact_method_bottomsheet_type_mobile_phone)
            }
            EMAIL -> {
                context.getString(R.string.rallaren_autodeposit_settings_registration_contact_method_bottomsheet_type_email)
            }
            null -> null
        }
    }

    fun contentDescription(context: Context): String? {
        val contactMethodType = contactMethodType(context) ?: context.getString(R.string.rallaren_autodeposit_settings_registration_contact_method_hint)
        val contactMethodTitle = context.getString(R.string.rallaren_autodeposit_settings_registration_contact_method_title)

        // Example: an email registration yields the title, a comma and a space, then the email
        // type label.
        return "$contactMethodTitle, $contactMethodType"
    }

    fun showMobilePhoneComponent(): Boolean {
        // Both checks are false without a registration, so neither component is shown.
        return registration?.registrationType == MOBILE
    }

    fun showEmailComponent(): Boolean {
        return registration?.registrationType == EMAIL
    }

    fun validateAccountInput(input: Account?, outState: MutableLiveData<List<State>>?, selectAccountMessage: String): Boolean {

        val stateList = LinkedList<State>()
        // One error state with the caller's message is added when nothing is selected.
        if (null == input) {
            stateList.add(State(selectAccountMessage, ComponentState.ERROR))
        }
        // An empty list is published too, so an earlier error on the field is cleared; assigning a
        // LiveData value this way has to happen on the main thread.
        outState?.value = stateList
        return stateList.isEmpty()
    }

    fun validateContactMethod(type: EmtAutodepositRegistration.EmtDirectDepositRegistrationType?, outState: MutableLiveData<List<State>>?, selectContactMessage: String): Boolean {

        val stateList = LinkedList<State>()
        if (type == null) {
            stateList.add(State(selectContactMessage, ComponentState.ERROR))
        }
        outState?.value = stateList
        return stateList.isEmpty()
    }

    fun validateMobilePhoneInput(input: CharSequence?, outState: MutableLiveData<List<State>>?, enterPhoneMessage: String): Boolean {

        val stateList = LinkedList<State>()
        // Only emptiness is checked, followed by the same publish-and-return steps as
        // validateAccountInput.
        if (StringUtils.isEmpty(input)) {
            stateList.add(State(enterPhoneMessage, ComponentState.ERROR))
        }
        outState?.value = stateList
        return stateList.isEmpty()
    }

    fun validateEmailInput(input: CharSequence?, outState: MutableLiveData<List<State>>?, enterEmailMessage: String): Boolean {

        val stateList = LinkedList<State>()
        // Same emptiness check as the phone validator, this time with the email message.
        if (StringUtils.isEmpty(input)) {
            stateList.add(State(enterEmailMessage, ComponentState.ERROR))
        }
        outState?.value = stateList
        return stateList.isEmpty()
    }
}
