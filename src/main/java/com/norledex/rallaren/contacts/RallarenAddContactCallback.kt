/*
 * Routes the add-contact screen's UI events to one of several actions, picked by a fixed integer
 * id and carried out through the fragment's view model, bound components, presenter and
 * interaction listener. Ids 0, 2 and 3 handle the notification language, 1 starts a device-contact
 * import, and 9 plus every unlisted id accept a single phone or email from that import. Id 4
 * clears bank-account details, 5 sets accessibility text for multi-value selectors, 6 and 7 delete
 * or go back, and 8 validates and saves. The import flag set by id 1 must be true before ids 9 and
 * the default branch accept a value.
 */
package com.norledex.rallaren.contacts

import android.view.View
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.component.selection.SelectionComponentBindingModel
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.rallaren.contacts.interfaces.RallarenAddDeviceContactInteractionListener
import com.norledex.tools.basic.StringUtils

/**
 * Shared callback for the add-contact screen; the [actionId] selects which action runs.
 */
internal class RallarenAddContactCallback(val fragment: RallarenAddContactFragment, val actionId: Int) : (Any?) -> Unit {
    /**
     * The parameter's type depends on actionId: Int? for 0 and 2, View? for 1, a List for 5, and
     * String? for 9 and every unlisted id. A non-null value of another type makes the cast throw
     * ClassCastException. Ids 3, 4, 6, 7 and 8 ignore the parameter.
     */
    override fun invoke(parameter: Any?) {
        when (actionId) {
            0 -> {
                // Stores the selected language code in the observable, and null clears it. Id 2
                // later turns the stored value into a LanguagePreference on the recipient.
                parameter as Int?
                fragment.viewModel.contactLanguagePreference.value = parameter
            }
            1 -> {
                parameter as View?
                if (fragment.contentBinding.rallarenImportDeviceContacts.isEnabled) {
                    fragment.viewModel.isImportContact = true
                    (fragment.context as? RallarenAddDeviceContactInteractionListener)?.fetchDeviceContacts()
                }
            }
            2 -> {
                parameter as Int?
                val recipient = fragment.viewModel.getRecipient()
                // With no stored selection, the recipient keeps its current preference and the
                // displayed text is not refreshed.
                fragment.viewModel.contactLanguagePreference.value?.let {
                    recipient.languagePreference = LanguagePreference.get(it)
                    fragment.updateLanguagePreferenceText()
                }
            }
            3 -> {
                // Passes the language preference view to the fragment's own click handling, so
                // this event behaves like a tap on that row.
                fragment.onClick(fragment.contentBinding.rallarenAddContactLanguagePreference)
            }
            4 -> {
                fragment.viewModel.recipients.value?.let {
                    // Builds a new recipient with EmtRecipient(it), nulls the institution, transit
                    // and account numbers on that new object, and posts it. Because postValue
                    // delivers later on the main thread, the field clearing below runs before
                    // observers see the new recipient.
                    val newEmtRecipient = EmtRecipient(it).apply {
                        institutionNumber = null
                        transitNumber = null
                        bankAccountNumber = null
                    }
                    fragment.viewModel.recipients.postValue(newEmtRecipient)
                }
                // Clears all four bank fields, including the confirmation field, and the error
                // state, then hides the section. Focus then moves to the add-bank-account row
                // through postDelayedFocus.
                fragment.institutionNumberTextFieldComponent.clear()
                fragment.transitNumberTextFieldComponent.clear()
                fragment.bankAccountTextFieldComponent.clear()
                fragment.bankAccountConfirmationTextFieldComponent.clear()
                fragment.viewModel.clearBankAccountInformationErrorState()
                fragment.viewModel.bankAccountInformationVisible.postValue(false)
                RallarenAddContactFragment.postDelayedFocus(fragment.addBankAccountDataDisplayRowComponent)
            }
            5 -> {
                parameter as List<*>
                // This runs only when the device contact has more than one email. The selector's
                // content description then joins its model label with the visible multi-email
                // label text. For example, "A" and "B" give "A, B".
                fragment.viewModel.deviceContact.value?.emailAddressSet?.let { emailAddressSet ->
                    if (emailAddressSet.size > 1) {
                        val model = fragment.multipleEmailAddressSelectionComponent.model as SelectionComponentBindingModel
                        fragment.multipleEmailAddressSelectionComponent.contentDescription =
                            "${model.label}, ${fragment.contentBinding.rallarenAddContactMultipleEmailLabel.text}"
                    }
                }
                // Phone numbers work the same way, using the multi-phone label text.
                fragment.viewModel.deviceContact.value?.phoneNumberSet?.let { phoneNumberSet ->
                    if (phoneNumberSet.size > 1) {
                        val model = fragment.multiplePhoneNumberSelectionComponent.model as SelectionComponentBindingModel
                        fragment.multiplePhoneNumberSelectionComponent.contentDescription =
                            "${model.label}, ${fragment.contentBinding.rallarenAddContactMultiplePhoneNumberLabel.text}"
                    }
                }
            }
            6 -> {
                // Sends deletion through the fragment's click handling for the delete button.
                fragment.onClick(fragment.contactDeleteButton)
            }
            7 -> {
                // Nothing happens when the fragment has no interaction listener.
                fragment.interactionListener?.navigateBack()
            }
            8 -> {
                fragment.apply {
                    // Field values are copied into the recipient first, because every check below
                    // reads from viewModel.getRecipient().
                    saveRecipientFields()
                    // Without a context, nothing is validated, tracked or saved.
                    context?.let { context ->
                        val isRecipientNameValid = presenter.validateContactName(
                            viewModel.getRecipient().name,
                            viewModel.contactNameState,
                            enterNameError
                        )
                        // When the recipient reports isLanguagePreferenceNull, null is passed to
                        // the validator explicitly; otherwise the current preference is passed.
                        val isLanguagePreferenceValid = if (viewModel.getRecipient().isLanguagePreferenceNull) {
                            presenter.validateContactLanguagePreferenceInput(
                                context,
                                null,
                                viewModel.contactLanguagePreferenceState
                            )
                        } else {
                            presenter.validateContactLanguagePreferenceInput(
                                context,
                                viewModel.getRecipient().languagePreference,
                                viewModel.contactLanguagePreferenceState
                            )
                        }
                        // Email is checked only when its field is expanded or the multi-email
                        // selector is showing. Otherwise it counts as valid, so a collapsed email
                        // field never blocks saving.
                        val isEmailAddressValid = if (contactEmailCollapsibleTextFieldComponent.model.isTextFieldExpanded() ||
                            viewModel.shouldShowMultipleEmailSelector.value == true
                        ) {
                            presenter.validateContactEmailAddress(
                                viewModel.getRecipient().emailAddress,
                                viewModel.contactEmailState,
                                selectEmailError,
                                enterEmailError
                            )
                        } else {
                            true
                        }
                        // Phone follows the same rule as email, based on its own field and
                        // selector.
                        val isPhoneNumberValid = if (contactPhoneNumberCollapsibleTextFieldComponent.model.isTextFieldExpanded() ||
                            viewModel.shouldShowMultiplePhoneNumberSelector.value == true
                        ) {
                            presenter.validateContactPhoneNumber(
                                viewModel.getRecipient().phoneNumber,
                                viewModel.contactPhoneNumberState,
                                selectPhoneError,
                                enterPhoneError
                            )
                        } else {
                            true
                        }
                        // Bank details are checked only while their layout is visible, and id 4
                        // hides that layout.
                        val isBankAccountFieldValid = if (bankAccountInformationLayout.visibility == View.VISIBLE) {
                            viewModel.bankAccountFormValidation()
                        } else {
                            true
                        }

                        // Only the first failing section, in the order name, email, phone,
                        // language, is scrolled to and focused. For example, with name valid and
                        // both phone and language invalid, only the phone container gets focus.
                        if (!isRecipientNameValid) {
                            scrollAndRequestFocus(
                                contentBinding.scrollView,
                                contactNameStateContainerComponent,
                                contactNameStateContainerComponent,
                            )
                        } else if (!isEmailAddressValid) {
                            scrollAndRequestFocus(
                                contentBinding.scrollView,
                                contactEmailStateContainerComponent,
                                contactEmailStateContainerComponent,
                            )
                        } else if (!isPhoneNumberValid) {
                            scrollAndRequestFocus(
                                contentBinding.scrollView,
                                contactPhoneNumberStateContainerComponent,
                                contactPhoneNumberStateContainerComponent,
                            )
                        } else if (!isLanguagePreferenceValid) {
                            scrollAndRequestFocus(
                                contentBinding.scrollView,
                                contactLanguagePreferenceStateContainerComponent,
                                contactLanguagePreferenceStateContainerComponent,
                            )
                        }

                        // Unlike the scrolling above, each failing section among these four is
                        // tracked separately. For example, failing name and email records two
                        // error actions.
                        errorsAnalyticsTracking.apply {
                            if (!isRecipientNameValid) {
                                trackErrorAction(contactNameKey)
                            }
                            if (!isLanguagePreferenceValid) {
                                trackErrorAction(notificationLanguageKey)
                            }
                            if (!isEmailAddressValid) {
                                trackErrorAction(emailAddressKey)
                            }
                            if (!isPhoneNumberValid) {
                                trackErrorAction(mobilePhoneNumberKey)
                            }
                        }

                        // Saving needs all five results to be true. For example, a hidden bank
                        // layout with the other four valid still reaches the launch-mode dispatch.
                        if (isRecipientNameValid && isEmailAddressValid && isPhoneNumberValid && isLanguagePreferenceValid && isBankAccountFieldValid) {
                            // Resend readdresses the recipient, the three add-style modes save it,
                            // edit updates it, and any other mode does nothing.
                            when (launchMode) {
                                RallarenAddContactFragment.LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND -> {
                                    interactionListener?.readdressRallarenContact(viewModel.getRecipient())
                                }
                                RallarenAddContactFragment.LaunchMode.ADD_CONTACT,
                                RallarenAddContactFragment.LaunchMode.ADD_CONTACT_OTT,
                                RallarenAddContactFragment.LaunchMode.FULFILL_MONEY_REQUEST -> {
                                    interactionListener?.saveRallarenContact(viewModel.getRecipient())
                                }
                                RallarenAddContactFragment.LaunchMode.EDIT_CONTACT -> {
                                    interactionListener?.updateRallarenContact(viewModel.getRecipient())
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
            9 -> {
                parameter as String?
                if (fragment.viewModel.isImportContact && StringUtils.isNotEmpty(parameter)) {
                    fragment.viewModel.shouldShowMultiplePhoneNumberSelector.value = false
                    fragment.contactPhoneNumberCollapsibleTextFieldComponent.apply {
                        model.content.value = parameter
                        model.expandedAction.value = true
                    }
                    // Clears the phone error state, sets the device phone value to an empty string
                    // and nulls its set.
                    fragment.presenter.clearComponentState(fragment.viewModel.contactPhoneNumberState)
                    fragment.viewModel.deviceContactPhoneNumber.value = ""
                    fragment.viewModel.deviceContactPhoneNumberSet.value = null
                }
            }
            else -> {
                // This branch handles id 10 and every other unlisted id, including negative ones.
                // It mirrors id 9 for email: it needs an active import and a non-empty value,
                // hides the multi-email selector and fills and expands the email field.
                parameter as String?
                if (fragment.viewModel.isImportContact && StringUtils.isNotEmpty(parameter)) {
                    fragment.viewModel.shouldShowMultipleEmailSelector.value = false
                    fragment.contactEmailCollapsibleTextFieldComponent.apply {
                        model.content.value = parameter
                        model.expandedAction.value = true
                    }
                    // Clears the email error state, sets the device email value to an empty string
                    // and nulls its set.
                    fragment.presenter.clearComponentState(fragment.viewModel.contactEmailState)
                    fragment.viewModel.deviceContactEmailAddress.value = ""
                    fragment.viewModel.deviceContactEmailAddressSet.value = null
                }
            }
        }
    }
}
