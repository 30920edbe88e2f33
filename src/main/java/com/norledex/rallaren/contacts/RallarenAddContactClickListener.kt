/*
 * Turns clicks on the add-contact screen into actions, with each listener instance fixed to one
 * action index when it is built. Indices 0 and 1 ask the hosting context to open the email or
 * phone bottom sheet. Indices 2 and 3 collapse the email or phone field, asking for confirmation
 * first when the field holds text. Index 4 reveals the bank-account section and 5 navigates to its
 * tooltip. Any other index hides that section. All state it reads or changes lives on the
 * fragment's view model, presenter and components, so the fragment must be attached when a click
 * arrives.
 */
package com.norledex.rallaren.contacts

import android.view.View
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.interfaces.RallarenAddDeviceContactInteractionListener
import com.norledex.tools.basic.Utils

/**
 * The same class serves several views; actionIndex alone decides the branch, and any value outside
 * 0 to 5 falls into the bank-section close branch.
 */
internal class RallarenAddContactClickListener(val fragment: RallarenAddContactFragment, val actionIndex: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionIndex) {
            // Because of the safe cast, a host context that does not implement the listener
            // interface makes the click do nothing.
            0 -> (fragment.context as? RallarenAddDeviceContactInteractionListener)?.launchAddContactEmailAddressBottomSheet()
            1 -> (fragment.context as? RallarenAddDeviceContactInteractionListener)?.launchAddContactPhoneNumberBottomSheet()
            2 -> {
                val emailAddressCollapsibleTextFieldBindingModel: CollapsibleTextFieldBindingModel = fragment.contactEmailCollapsibleTextFieldComponent.model

                if (emailAddressCollapsibleTextFieldBindingModel.isTextFieldExpanded()  && !emailAddressCollapsibleTextFieldBindingModel.content.value.isNullOrEmpty()) {
                    // The callback's index 1 selects its email branch, which also nulls the
                    // recipient's email address besides clearing state and collapsing.
                    fragment.viewProvider.showDiscardContactFieldConfirmation(
                        fragment.requireActivity(), DebouncedOnClickListener(RallarenAddContactDiscardFieldCallback(fragment, emailAddressCollapsibleTextFieldBindingModel,
                            1)))
                } else {
                    // The state is cleared before the field collapses, and the keyboard is hidden
                    // before focus is posted to the email row.
                    fragment.presenter.clearComponentState(fragment.viewModel.contactEmailState)
                    emailAddressCollapsibleTextFieldBindingModel.collapse()
                    Utils.hideKeyboard(fragment.view)
                    RallarenAddContactFragment.postDelayedFocus(fragment.contentBinding.rallarenAddContactEmailAddress)
                }
            }
            3 -> {
                val phoneNumberCollapsibleTextFieldBindingModel: CollapsibleTextFieldBindingModel = fragment.contactPhoneNumberCollapsibleTextFieldComponent.model
                if (phoneNumberCollapsibleTextFieldBindingModel.isTextFieldExpanded() && !phoneNumberCollapsibleTextFieldBindingModel.content.value.isNullOrEmpty()) {
                    // The callback's numbering is reversed relative to this listener: its index 0
                    // is the phone branch.
                    fragment.viewProvider.showDiscardContactFieldConfirmation(
                        fragment.requireActivity(), DebouncedOnClickListener(RallarenAddContactDiscardFieldCallback(fragment, phoneNumberCollapsibleTextFieldBindingModel, 0)))
                } else {
                    fragment.presenter.clearComponentState(fragment.viewModel.contactPhoneNumberState)
                    phoneNumberCollapsibleTextFieldBindingModel.collapse()
                    Utils.hideKeyboard(fragment.view)
                    RallarenAddContactFragment.postDelayedFocus(fragment.contentBinding.rallarenAddContactPhoneNumber)
                }
            }
            4 -> {
                // The flag is posted, so the section appears later, and focus is also requested
                // with a delay on the section title.
                fragment.viewModel.bankAccountInformationVisible.postValue(true)
                RallarenAddContactFragment.postDelayedFocus(fragment.contentBinding.rallarenBankAccountDetailsTitle)
            }
            5 -> {
                fragment.navController?.navigate(R.id.action_rallarenAddContactFragment_to_rallarenAddBankAccountTooltipFragment)
            }
            else -> {

                // Closing without a prompt needs all four bank fields empty; for example, a filled
                // transit number alone leads to the confirmation instead.
                if ((fragment.institutionNumberTextFieldComponent.editText.text.isEmpty() && fragment.transitNumberTextFieldComponent.editText.text.isEmpty()
                            && fragment.bankAccountTextFieldComponent.editText.text.isEmpty()) && fragment.bankAccountConfirmationTextFieldComponent.editText.text.isEmpty()) {
                    fragment.viewModel.bankAccountInformationVisible.postValue(false)
                    fragment.viewModel.clearBankAccountInformationErrorState()
                    // Once the section is hidden, focus goes back to the row that opens it.
                    RallarenAddContactFragment.postDelayedFocus(fragment.addBankAccountDataDisplayRowComponent)
                } else {
                    fragment.viewProvider
                        .showDiscardContactFieldConfirmation(fragment.requireActivity(), DebouncedOnClickListener(
                            RallarenAddContactCallback(fragment, 4)))
                }
            }
        }
    }
}
