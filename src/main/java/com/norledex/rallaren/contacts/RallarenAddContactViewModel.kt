/*
 * Holds the form state for adding or editing a payment recipient, keeping it in LiveData fields
 * that a fragment binds to and in a StateFlow of inline texts. A device contact placed in
 * deviceContact is copied into the EmtRecipient by setUpRecipientModel, and
 * setupBaseDeviceContactInformation builds a contact back from that recipient. The recipient is
 * always reached through getRecipient, which creates a blank one when none exists.
 * bankAccountFormValidation posts error States whose messages come from labels that only a
 * successful fetchAddContactInlineErrors fills, so validation run before that fetch shows empty
 * messages. reset and setToDefault return every field to its starting value.
 */
package com.norledex.rallaren.contacts

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.rallaren.R
import com.norledex.rallaren.models.RallarenErrorList
import com.norledex.framework.services.modules.contacts.Contact
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.PhoneNumberUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.norledex.tools.extensions.transform
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.LinkedHashSet
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * localeProvider is called again for each localized text during a fetch, so the locale in effect
 * at fetch time is used, and dispatcher.default runs both coroutines.
 */
@HiltViewModel
class RallarenAddContactViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    val dispatcher: CoroutineDispatcherProvider,
    val localeProvider: () -> @JvmSuppressWildcards Locale
):ViewModel()  {

    val recipients = MutableLiveData<EmtRecipient>()
    /**
     * These two are var because setToDefault replaces them with new instances, so observers
     * attached to the old instances must subscribe again after that call.
     */
    var notifyContactBy = MutableLiveData<Int?>()
    var contactLanguagePreference = MutableLiveData<Int?>()

    val deviceContactList = MutableLiveData<List<Contact>>()
    val deviceContact = MutableLiveData<Contact>()

    val deviceContactEmailAddressSet = MutableLiveData<LinkedHashSet<String>>()
    val deviceContactPhoneNumberSet = MutableLiveData<LinkedHashSet<String>>()

    val deviceContactPhoneNumber = MutableLiveData<String>()
    val deviceContactEmailAddress = MutableLiveData<String>()

    val launchMode = MutableLiveData<RallarenAddContactFragment.LaunchMode>()

    /**
     * Each form-field state is null when untouched or after clearErrorStates, an empty list after
     * clearBankAccountInformationErrorState, and a one-element ERROR list after postErrorState.
     */
    val contactNameState = MutableLiveData<List<State>>()
    val contactEmailState = MutableLiveData<List<State>>()
    val contactPhoneNumberState = MutableLiveData<List<State>>()
    val contactLanguagePreferenceState = MutableLiveData<List<State>>()
    val institutionNumberState = MutableLiveData<List<State>>()
    val transitNumberState = MutableLiveData<List<State>>()
    val bankAccountNumberState = MutableLiveData<List<State>>()
    val bankAccountNumberConfirmationState = MutableLiveData<List<State>>()

    val bankAccountInformationVisible = MutableLiveData(false)
    val bankAccountNumberConfirmation = MutableLiveData<String?>()

    val shouldShowMultipleEmailSelector = MutableLiveData(false)
    val shouldShowMultiplePhoneNumberSelector = MutableLiveData(false)

    /**
     * Starts as UiState.default, with loading true and no texts, until fetchAddContactInlineErrors
     * updates it.
     */
    private val _uiState = MutableStateFlow(UiState.default)
    val addContactUiState: StateFlow<UiState> = _uiState

    var contactSuccessfullyAdded : Boolean = false

    var originalLanguagePreference: LanguagePreference? = null

    var deviceContactSelected = false
    var isImportContact = false

    var context: Context? = null

    /**
     * These labels start as "" and stay that way until a fetch succeeds; they are kept outside
     * UiState and read only by bankAccountFormValidation.
     */
    private var institutionLabel: String? = ""
    private var transitLabel: String? = ""
    private var bankNumberLabel: String? = ""
    private var confirmBankNumberLabel: String? = ""

    /**
     * For example, a recipient with bankAccountNumber null or "" gives GONE, and "1234567" gives
     * VISIBLE; the two mappings below follow the same empty check.
     */
    val bankAccountEditIconVisibility: LiveData<Int> = recipients.transform {
        if (it?.bankAccountNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    val bankAccountPrimaryDataStyle: LiveData<Int> = recipients.transform {
        if (it?.bankAccountNumber.isNullOrEmpty()) {
            android.R.style.TextAppearance_Small
        } else {
            android.R.style.TextAppearance_Medium
        }
    }

    val bankAccountRowIconResource: LiveData<Int> = recipients.transform {
        if (it?.bankAccountNumber.isNullOrEmpty()) {
            android.R.drawable.ic_input_add
        } else {
            android.R.drawable.ic_menu_edit
        }
    }

    /**
     * True only for EDIT_CONTACT, so a null launchMode after reset gives false.
     */
    val isEditMode: LiveData<Boolean> = launchMode.transform {
        it == RallarenAddContactFragment.LaunchMode.EDIT_CONTACT
    }

    /**
     * The launchMode value itself is ignored: each launchMode change only triggers a new check of
     * the feature flag.
     */
    val isBankAccountFormVisibility: LiveData<Int> = launchMode.transform {
        if (hasAccountNumberRoutingFeature()) View.VISIBLE else View.GONE
    }

    fun hasAccountNumberRoutingFeature(): Boolean = hasFeature("AccountNumberRouting")

    /**
     * Uses setValue, so it must run on the main thread; contactLanguagePreferenceState is not
     * cleared here.
     */
    fun clearErrorStates() {
        contactNameState.value = null
        contactPhoneNumberState.value = null
        contactEmailState.value = null
        transitNumberState.value = null
        institutionNumberState.value = null
        bankAccountNumberState.value = null
        bankAccountNumberConfirmationState.value = null
    }

    /**
     * postValue is asynchronous, and a later postValue replaces a pending one. When
     * bankAccountFormValidation posts an error right after these empty lists, the error is the
     * value observers receive.
     */
    fun clearBankAccountInformationErrorState() {

        institutionNumberState.postValue(LinkedList())
        transitNumberState.postValue(LinkedList())
        bankAccountNumberState.postValue(LinkedList())
        bankAccountNumberConfirmationState.postValue(LinkedList())
    }

    /**
     * Creates and stores a blank recipient on demand, for example after reset left recipients
     * null, so callers never get null.
     */
    fun getRecipient(): EmtRecipient {
        if (recipients.value == null) {
            recipients.value = EmtRecipient()
        }
        return recipients.value!!
    }

    /**
     * Works on a copy made with EmtRecipient(getRecipient()) and stores that copy, so observers
     * receive a new object. With one phone number, the number is converted by getInternalFormat.
     * With two or more, the selector flag is set and both the phone field and
     * deviceContactPhoneNumber are emptied so the user must pick one. Email addresses follow the
     * same rule without conversion.
     */
    fun setUpRecipientModel() {
        // A device contact with the id "-1" is not copied into the recipient
        val deviceRecipient = deviceContact.value?.takeIf { it.id != "-1" }
        if (deviceRecipient != null) {
            deviceContactEmailAddress.value = ""
            deviceContactPhoneNumber.value = ""

            shouldShowMultiplePhoneNumberSelector.value = false
            shouldShowMultipleEmailSelector.value = false

            val newRecipient = EmtRecipient(getRecipient())

            newRecipient.name = deviceRecipient.name

            // For phone number
            if (deviceRecipient.phoneNumberSet.size == 1) {
               newRecipient.phoneNumber = 
                   PhoneNumberUtils.getInternalFormat(deviceRecipient.phoneNumberSet.iterator().next())
            } else if (deviceRecipient.phoneNumberSet.size > 1) {
                shouldShowMultiplePhoneNumberSelector.value = true
                newRecipient.phoneNumber = ""
                deviceContactPhoneNumber.value = null
            } else {
                newRecipient.phoneNumber = ""
            }

            // For email address
            if (deviceRecipient.emailAddressSet.size == 1) {
                newRecipient.emailAddress = deviceRecipient.emailAddressSet.iterator().next()
            } else if (deviceRecipient.emailAddressSet.size > 1) {
                shouldShowMultipleEmailSelector.value = true
                newRecipient.emailAddress = ""
                deviceContactEmailAddress.value = null
            } else {
                newRecipient.emailAddress = ""
            }

            recipients.value = newRecipient
        }

        // Runs even when no device contact was copied, so the language selection always mirrors
        // the current recipient, or null when it has no preference.
        contactLanguagePreference.value = getRecipient().languagePreference?.stringResourceId
        deviceContactSelected = false
    }

    /**
     * reset, called last, sets recipients back to null, so the blank recipient set here does not
     * survive the call; getRecipient creates a new one when needed.
     */
    fun setToDefault() {
        recipients.value = EmtRecipient()
        notifyContactBy =  MutableLiveData()
        contactLanguagePreference =  MutableLiveData()
        reset()
    }

    /**
     * Only fills a missing preference. Locale equality is exact, so fr_CA gives FRENCH while fr_FR
     * or any other locale gives ENGLISH; this reads Locale.getDefault, not localeProvider.
     */
    fun setLanguagePreference() {
        getRecipient().takeIf{ it.isLanguagePreferenceNull }?.apply {
            languagePreference =  when (Locale.getDefault()) {
                Locale.CANADA_FRENCH -> LanguagePreference.FRENCH
                else -> LanguagePreference.ENGLISH
            }
        }
    }

    /**
     * Works in reverse of setUpRecipientModel. A non-empty recipient email becomes a one-element
     * set; otherwise the existing device contact's email set object is reused as it is, and phone
     * numbers follow the same rule. The contact then replaces deviceContact.
     */
    fun setupBaseDeviceContactInformation() {
        val newContact = Contact()
        newContact.name = getRecipient().name
        if (StringUtils.isNotEmpty(getRecipient().emailAddress)) {
            newContact.emailAddressSet = LinkedHashSet<String>().also {
                it.add(getRecipient().emailAddress!!)
            }
        } else if (deviceContact.value?.emailAddressSet.isNullOrEmpty().not()) {
            newContact.emailAddressSet = deviceContact.value?.emailAddressSet
        }

        if (StringUtils.isNotEmpty(getRecipient().phoneNumber)) {
            newContact.phoneNumberSet = LinkedHashSet<String>().also {
                it.add(getRecipient().phoneNumber!!)
            }
        } else if (deviceContact.value?.phoneNumberSet.isNullOrEmpty().not()) {
            newContact.phoneNumberSet = deviceContact.value?.phoneNumberSet
        }
        deviceContact.value = newContact
    }

    /**
     * Copies the recipient's displayName into name, and keeps email and phone from the current
     * value, before publishing a new instance.
     */
    fun setupRecipientFulfillMoneyRequest() {
        val newRecipient = EmtRecipient(getRecipient())
        newRecipient.name = recipients.value?.displayName
        newRecipient.emailAddress = recipients.value?.emailAddress
        newRecipient.phoneNumber = recipients.value?.phoneNumber
        recipients.value = newRecipient

        contactLanguagePreference.value = getRecipient().languagePreference?.stringResourceId
        deviceContactSelected = false
    }

    /**
     * Every write uses setValue, so reset must run on the main thread; launchMode null makes
     * isEditMode false.
     */
    fun reset() {
        contactSuccessfullyAdded = false

        notifyContactBy.value = null
        contactLanguagePreference.value = null
        contactLanguagePreferenceState.value = null

        deviceContact.value = null
        deviceContactPhoneNumberSet.value = null
        deviceContactEmailAddressSet.value = null
        isImportContact = false

        deviceContactPhoneNumber.value = null
        deviceContactEmailAddress.value = null

        recipients.value = null

        launchMode.value = null

        bankAccountInformationVisible.value = false
        bankAccountNumberConfirmation.value = null

        shouldShowMultiplePhoneNumberSelector.value = false
        shouldShowMultipleEmailSelector.value = false

        clearErrorStates()
    }

    /**
     * Every check runs even after one fails, so each invalid field gets its own error. Only
     * lengths are checked: institution exactly 3 characters, transit exactly 5, account at least
     * 7. For example, institution "12" fails, and an account of "1234567" with confirmation
     * "1234568" passes the length checks but gets the confirmBankNumberLabel error.
     */
    fun bankAccountFormValidation(): Boolean {
        var valid = true
        clearBankAccountInformationErrorState()
        if (getRecipient().institutionNumber.isNullOrEmpty() || getRecipient().institutionNumber!!.length != 3) {
            postErrorState(institutionLabel, institutionNumberState)
            valid = false
        }
        if (getRecipient().transitNumber.isNullOrEmpty() || getRecipient().transitNumber!!.length != 5) {
            postErrorState(transitLabel, transitNumberState)
            valid = false
        }
        if (getRecipient().bankAccountNumber.isNullOrEmpty() || getRecipient().bankAccountNumber!!.length < 7) {
            postErrorState(bankNumberLabel, bankAccountNumberState)
            valid = false
        }
        // The !! cannot fail here because isNullOrEmpty already returned false. A short
        // confirmation reuses bankNumberLabel, while a mismatch uses confirmBankNumberLabel.
        if (bankAccountNumberConfirmation.value.isNullOrEmpty() || bankAccountNumberConfirmation.value?.length!! < 7) {
            postErrorState(bankNumberLabel, bankAccountNumberConfirmationState)
            valid = false
        } else if (bankAccountNumberConfirmation.value != getRecipient().bankAccountNumber) {
            postErrorState(confirmBankNumberLabel, bankAccountNumberConfirmationState)
            valid = false
        }

        return valid
    }

    /**
     * A null label becomes "", so an error State is posted even before the labels load.
     */
    private fun postErrorState(errorStr: String?, mutableState: MutableLiveData<List<State>>?) {
        val state: MutableList<State> = LinkedList<State>()
        state.add(State(errorStr ?: "", ComponentState.ERROR))
        mutableState?.postValue(state)
    }

    /**
     * Clears problems so that a collector which has already handled them does not handle them
     * again.
     */
    fun consumeAddContactInlineErrorsProblems() {
        viewModelScope.launch(dispatcher.default) {
            _uiState.update { it.copy(problems = null) }
        }
    }

    /**
     * Sets loading first, then replaces the whole text set in one update on success or sets
     * problems on failure; both branches end with loading false.
     */
    fun fetchAddContactInlineErrors() {
        viewModelScope.launch(dispatcher.default) {
            _uiState.update { it.copy(loading = true) }
            // On success the value is cast to `RallarenErrorList`, and on failure the error is
            // cast to `Problems`. Any other payload type throws a ClassCastException inside the
            // coroutine.
            when (
                val errorsInlineConfig = remoteContentRepository.getResourceOrDefault(
                    RallarenErrorList::class.java,
                    "emt_inline_content.json",
                    R.raw.emt_inline_content
                )
            ) {
                    is Either.Right<*> -> {
                        val addContactInlineContent = 
                            (errorsInlineConfig.value as RallarenErrorList).inlineContent
                        // localeProvider is called once per text, so all texts use the locale
                        // current during this update.
                        _uiState.update {
                            it.copy(
                                loading = false,
                                contactAvailability = addContactInlineContent.addContactContactAvailability.toLocalized(localeProvider()),
                                enterName = addContactInlineContent.addContactEnterName.toLocalized(localeProvider()),
                                selectEmail = addContactInlineContent.addContactSelectEmail.toLocalized(localeProvider()),
                                enterEmail = addContactInlineContent.addContactEnterEmail.toLocalized(localeProvider()),
                                selectPhone = addContactInlineContent.addContactSelectPhone.toLocalized(localeProvider()),
                                enterPhone = addContactInlineContent.addContactEnterPhone.toLocalized(localeProvider())
                            )
                        }

                        // The labels are written after the state update, so a validation triggered
                        // by the new state may still read the old labels.
                        institutionLabel =  addContactInlineContent.addContactEnterInstitution.toLocalized(localeProvider())
                        transitLabel = addContactInlineContent.addContactEnterTransit.toLocalized(localeProvider())
                        bankNumberLabel = addContactInlineContent.addContactEnterBankNumber.toLocalized(localeProvider())
                        confirmBankNumberLabel = addContactInlineContent.addContactConfirmBankNumber.toLocalized(localeProvider())
                    }

                    is Either.Left<*> -> _uiState.update {
                        it.copy(
                            loading = false,
                            problems = errorsInlineConfig.error as Problems,
                        )
                    }
            }
        }
    }

    /**
     * A null text means it has not been loaded yet; problems is set only by a failed fetch and
     * cleared by consumeAddContactInlineErrorsProblems.
     */
    data class UiState(
        val loading: Boolean,
        val contactAvailability: String?,
        val enterName: String?,
        val selectEmail: String?,
        val enterEmail: String?,
        val selectPhone: String?,
        val enterPhone: String?,
        val problems: Problems?,
    ) {
        @Keep
        companion object {
            val default = UiState(
                loading = true,
                contactAvailability = null,
                enterName = null,
                selectEmail = null,
                enterEmail = null,
                selectPhone = null,
                enterPhone = null,
                problems = null,
            )
        }
    }
}
