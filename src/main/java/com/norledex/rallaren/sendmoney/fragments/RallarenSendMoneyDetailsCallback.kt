/*
 * Routes the UI events of the send-money details fragment through one callable object per integer
 * id. The fragment creates one instance for each id and invokes it with an untyped input, such as
 * a view, a boolean, an amount, a schedule model, a list or transfer options, and the branch casts
 * that input as it needs. Branches read and write the fragment's moveMoneyViewModel and bindings,
 * and hand navigation and fetching to interactionListener. Branch 8 registers an instance with id
 * 12 as the observer of the language result, which stores the chosen value in
 * oneTimeRecipientLanguagePreference, and the else branch applies that stored value to the
 * recipient and its label. Branch 11 validates the whole form, moves focus to the first failing
 * section, reports each error to analytics and picks the next step.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.component.BaseComponentBindingAdapter
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.ebanking.models.rallaren.EmtTransferOptions
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.rallaren.R
import com.norledex.rallaren.models.RallarenScheduleUiModel
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.Utils
import java.math.BigDecimal
import java.util.LinkedList

// Handles the send money details fragment's UI callbacks, selected by callbackId.
class RallarenSendMoneyDetailsCallback(
    private val fragment: RallarenSendMoneyDetailsFragment,
    private val callbackId: Int
) : (Any?) -> Unit {

    /**
     * The body runs inside with(fragment), so unqualified names such as contentBinding,
     * moveMoneyViewModel and getString resolve against the fragment.
     */
    override fun invoke(input: Any?) {
        with(fragment) {
            when (callbackId) {
                0 -> {
                    // Input that is not a Boolean makes the branch return without doing anything.
                    val isHidden = input as? Boolean ?: return
                    // Transfer options are fetched again only when the flag is true and the
                    // current recipient already has a transfer method; a null recipient skips the
                    // fetch.
                    if (isHidden && moveMoneyViewModel.recipient.value?.transferMethod != null) {
                        interactionListener?.fetchEmtTransferOptions(false)
                    }
                }
                1 -> {
                    // Clears all six contact and bank-account entry fields in one pass and ignores
                    // the input.
                    contentBinding.rallarenSendMoneyDetailsEmailAddressComponent.clear()
                    contentBinding.rallarenSendMoneyDetailsPhoneNumberComponent.clear()
                    contentBinding.rallarenAddBankAccountTransitNumber.clear()
                    contentBinding.rallarenAddBankAccountInstitutionNumber.clear()
                    contentBinding.rallarenAddBankAccountAccountNumber.clear()
                    contentBinding.rallarenAddBankAccountAccountNumberConfirmation.clear()
                }
                2 -> {
                    val isOn = input as? Boolean
                    // A null or non-Boolean input counts as off, so the toggle gets the "off"
                    // accessibility description.
                    val contentDescription = if (isOn == true) {
                        getString(R.string.rallaren_send_money_details_notify_recipient_toggle_description_on)
                    } else {
                        getString(R.string.rallaren_send_money_details_notify_recipient_toggle_description_off)
                    }

                    contentBinding.rallarenSendMoneyDetailsNotifyRecipientToggle.contentDescription = contentDescription
                }
                3 -> {
                    // Only a View input, which is the clicked view, opens the sheet; any other
                    // input is ignored.
                    input as? View ?: return
                    interactionListener?.launchSelectAccountBottomSheet()
                }
                4 -> {
                    input as? View ?: return
                    interactionListener?.launchSelectRallarenRecipientBottomSheet()
                }
                5 -> {
                    // The recipient passed in only gates the branch; validation reads the
                    // recipient held by the view model.
                    input as? EmtRecipient ?: return

                    val state = moveMoneyViewModel.validateRecipientInput()
                    // The divider is shown while the recipient input is invalid and hidden once it
                    // validates.
                    recipientStateContainerComponent.primaryDivider.visibility = if (!state) View.VISIBLE else View.GONE
                }
                6 -> {
                    val amount = input as BigDecimal
                    // One flag drives both the memo box and its state container, so the two always
                    // appear and disappear together.
                    val messageFieldVisibility = moveMoneyViewModel.isMessageFieldVisible(false, amount.toDouble())
                    memoTextBox.visibility = if (messageFieldVisibility) View.VISIBLE else View.GONE
                    stateContainerComponent.visibility = if (messageFieldVisibility) View.VISIBLE else View.GONE

                    if (!messageFieldVisibility) {
                        // A hidden memo is emptied, so branch 11 cannot copy stale text into
                        // moveMoneyViewModel.memo.
                        memoTextBox.editText.setText("")
                    }
                }
                7 -> {
                    input as? View ?: return
                    interactionListener?.launchSelectTransferMethodBottomSheet()
                }
                8 -> {
                    input as? View ?: return

                    // Earlier observers are removed before a new one is added, so repeated taps
                    // leave one id-12 callback per lifecycle owner rather than several writing the
                    // same language.
                    navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Int>(
                        "argumentKeyLanguagePreference"
                    )?.also { it.removeObservers(viewLifecycleOwner) }?.observe(viewLifecycleOwner, Observer(RallarenSendMoneyDetailsCallback(this, 12)))

                    // The current recipient's language preference goes to the sheet under the same
                    // key the result is read from; a null recipient passes null.
                    val bundle = Bundle().apply {
                        putSerializable(
                            "argumentKeyLanguagePreference",
                            moveMoneyViewModel.recipient.value?.languagePreference
                        )
                    }

                    navController?.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenLanguagePreferenceBottomSheetFragment, bundle)
                }
                9 -> {
                    val uiModel = input as? RallarenScheduleUiModel ?: return

                    // When recurring is enabled, an empty list clears the notice; otherwise one
                    // INFO state carries sendMoneyRecurringMessage.
                    val list = if (uiModel.recurringEnabled) emptyList() else listOf(
                        State(
                            moveMoneyViewModel.sendMoneyRecurringMessage,
                            ComponentState.INFO
                        )
                    )

                    BaseComponentBindingAdapter.setStateList(contentBinding.rallarenRecurringUnavailableStateComponent, list)
                    // Visibility follows recurringVisible on its own, so the component can be
                    // visible with an empty state list.
                    contentBinding.rallarenRecurringUnavailableStateComponent.visibility = if (uiModel.recurringVisible) View.VISIBLE else View.GONE
                    contentBinding.frequency.stopCondition = uiModel.stopCondition
                }
                10 -> {
                    input as? View ?: return
                    interactionListener?.navigateBack()
                }
                11 -> {
                    input as? View ?: return

                    // The memo is copied before validation starts; a null content is stored as an
                    // empty string.
                    moveMoneyViewModel.memo = memoTextBox.content ?: ""
                    Utils.hideKeyboard(view)

                    // Each validator is called in its own statement, so every check runs even
                    // after an earlier one fails.
                    val isAccountInputValid = moveMoneyViewModel.validateAccountInput()
                    val isRecipientInputValid = moveMoneyViewModel.validateRecipientInput()
                    val isAmountInputValid = moveMoneyViewModel.validateAmountInput()
                    val isTransferMethodValid = moveMoneyViewModel.validateTransferMethod()

                    // These default to true, so the bank fields count as valid and are not
                    // reported to analytics when they are not checked.
                    var institutionNumberValid = true
                    var transitNumberValid = true
                    var bankAccountNumberValid = true
                    var bankAccountNumberConfirmationValid = true

                    val isBankDetailInputValid = with(moveMoneyViewModel) {
                        val recipientValue = recipient.value
                        // Bank fields are checked only for a one-time recipient using ACCOUNT; a
                        // saved recipient, another method or a null recipient makes this true.
                        if (recipientValue != null &&
                            recipientValue.transferMethod == EmtRecipientTransferMethod.ACCOUNT &&
                            recipientValue.isOneTimeRecipient
                        ) {
                            institutionNumberValid = validateInstitutionNumberInput()
                            transitNumberValid = validateTransitNumberInput()
                            bankAccountNumberValid = validateBankAccountNumberInput()
                            bankAccountNumberConfirmationValid = validateBankAccountNumberConfirmationInput()

                            institutionNumberValid &&
                                transitNumberValid &&
                                bankAccountNumberValid &&
                                bankAccountNumberConfirmationValid
                        } else {
                            true
                        }
                    }

                    // The email is checked only when the method is EMAIL; otherwise, and for a
                    // null recipient, it counts as valid.
                    val isEmailValid = moveMoneyViewModel.let {
                        if (it.recipient.value?.transferMethod == EmtRecipientTransferMethod.EMAIL) {
                            it.validateRecipientEmailAddress()
                        } else {
                            true
                        }
                    }

                    // The phone number is checked only for MOBILE_NUMBER, in the same way as the
                    // email.
                    val isMobilePhoneValid = moveMoneyViewModel.let {
                        if (it.recipient.value?.transferMethod == EmtRecipientTransferMethod.MOBILE_NUMBER) {
                            it.validateRecipientPhoneNumber()
                        } else {
                            true
                        }
                    }

                    // This is a var because the security checks below can still turn it to false.
                    var doSend = (isAccountInputValid && isRecipientInputValid && isAmountInputValid &&
                        isTransferMethodValid && isBankDetailInputValid && isEmailValid && isMobilePhoneValid)

                    recipientStateContainerComponent.primaryDivider.visibility = if (!isRecipientInputValid) View.VISIBLE else View.GONE

                    // Focus goes only to the first failing section, in the order account,
                    // recipient, amount; failures in transfer method, contact or bank fields do
                    // not move focus here.
                    if (!isAccountInputValid) {
                        scrollAndRequestFocus(
                            containerScrollView,
                            accountStateContainerComponent,
                            accountStateContainerComponent
                        )
                    } else if (!isRecipientInputValid) {
                        scrollAndRequestFocus(
                            containerScrollView,
                            recipientStateContainerComponent,
                            recipientStateContainerComponent
                        )
                    } else if (!isAmountInputValid) {
                        scrollAndRequestFocus(
                            containerScrollView,
                            amountStateContainerComponent,
                            amountStateContainerComponent
                        )
                    }

                    // Security questions apply only to a regular e-Transfer to a saved recipient,
                    // and only once the recipient itself is valid. A null recipient or a null
                    // isRegularRallaren counts as not required.
                    val isSecurityQuestionRequired = isRecipientInputValid &&
                        moveMoneyViewModel.isRegularRallaren.value == true &&
                        moveMoneyViewModel.recipient.value?.isOneTimeRecipient?.not() == true

                    // These default to true, so they are neither reported nor block sending when
                    // security questions are not required.
                    var isSecurityQuestionValid = true

                    var isSecurityAnswerValid = true

                    var isSecurityAnswerConfirmationValid = true

                    if (isSecurityQuestionRequired) {
                        isSecurityQuestionValid = moveMoneyViewModel.validateSecurityQuestionInput(
                            moveMoneyViewModel.securityQuestion,
                            moveMoneyViewModel.securityQuestionState
                        )
                        isSecurityAnswerValid = moveMoneyViewModel.validateSecurityAnswerInput(
                            moveMoneyViewModel.securityAnswer,
                            moveMoneyViewModel.securityAnswerState
                        )
                        isSecurityAnswerConfirmationValid = moveMoneyViewModel.validateSecurityAnswerConfirmationInput(
                            moveMoneyViewModel.securityAnswerConfirmation,
                            moveMoneyViewModel.securityAnswerConfirmationState
                        )

                        // Security fields take focus only when everything else passed, so they
                        // never override focus already moved to an earlier section.
                        if (doSend) {
                            if (!isSecurityQuestionValid) {
                                scrollAndRequestFocus(
                                    containerScrollView,
                                    securityQuestionStateContainerComponent,
                                    securityQuestionStateContainerComponent
                                )
                            } else if (!isSecurityAnswerValid) {
                                scrollAndRequestFocus(
                                    containerScrollView,
                                    securityAnswerStateContainerComponent,
                                    securityAnswerStateContainerComponent
                                )
                            } else if (!isSecurityAnswerConfirmationValid) {
                                scrollAndRequestFocus(
                                    containerScrollView,
                                    securityAnswerConfirmationStateContainerComponent,
                                    securityAnswerConfirmationStateContainerComponent
                                )
                            }
                        }

                        // For example, if all other inputs are valid but the answer confirmation
                        // fails, doSend becomes false and focus lands on the confirmation field.
                        doSend = doSend && isSecurityQuestionValid && isSecurityAnswerValid && isSecurityAnswerConfirmationValid
                    }

                    errorsAnalyticsTracking.apply {
                        if (!isAccountInputValid) trackErrorAction(fromAccountKey)
                        if (!isRecipientInputValid) trackErrorAction(toKey)
                        if (!isAmountInputValid) trackErrorAction(amountKey)
                        // A transfer-method error is reported only when the recipient is valid, so
                        // a missing recipient is reported once, under toKey.
                        if (!isTransferMethodValid && isRecipientInputValid) trackErrorAction(transferMethodKey)
                        if (!isEmailValid) trackErrorAction(emailAddressKey)
                        if (!isMobilePhoneValid) trackErrorAction(mobilePhoneNumberKey)
                        if (!institutionNumberValid) trackErrorAction(institutionNumberKey)
                        if (!transitNumberValid) trackErrorAction(transitNumberKey)
                        if (!bankAccountNumberValid) trackErrorAction(accountNumberKey)
                        if (!bankAccountNumberConfirmationValid) trackErrorAction(reEnterAccountNumberKey)

                        if (!isSecurityQuestionValid) trackErrorAction(securityQuestionKey)
                        if (!isSecurityAnswerValid) trackErrorAction(securityAnswerKey)
                        if (!isSecurityAnswerConfirmationValid) trackErrorAction(reEnterSecurityAnswerKey)
                    }

                    if (doSend) {
                        // A null recipient or a null flag counts as a saved recipient here.
                        val isOneTime = moveMoneyViewModel.recipient.value?.isOneTimeRecipient ?: false

                        if (isOneTime) {
                            // A one-time recipient with a visible memo verifies the message first;
                            // with no memo it goes straight to fetching transfer options.
                            if (memoTextBox.visibility == View.VISIBLE) {
                                interactionListener?.verifyPartialSendMoneyDetailsMessage(true)
                            } else {
                                interactionListener?.fetchEmtTransferOptions(false)
                            }
                        } else if (isOneTime.not()) {
                            // Recipients that are not one-time go to full detail verification
                            // instead.
                            interactionListener?.verifySendMoneyDetails()
                        }
                    }
                }
                12 -> {
                    // The cast accepts null, and a null result clears the stored preference.
                    val lang = input as Int?
                    moveMoneyViewModel.oneTimeRecipientLanguagePreference.value = lang
                }
                13 -> {
                    // The input is a string resource id for the banner text; anything else is
                    // ignored.
                    val errorMessage = input as? Int ?: return
                    contentBinding.rallarenAddBankAccountErrorBanner.setPrimaryDataText(getString(errorMessage))
                }
                14 -> {
                    // The element type is not checked at runtime; only the outer List type is
                    // tested.
                    val stateList = input as? List<State> ?: return
                    accountStateComponent.stateList = stateList
                }
                15 -> {
                    val options = input as? EmtTransferOptions
                    if (options != null) {
                        with(moveMoneyViewModel) {
                            // The transfer type string decides the flags. Any other type leaves
                            // both isRegularRallaren and isAutoDeposit false.
                            isRegularRallaren.value = options.transferType == "REGULAR_PAYMENT"
                            isAutoDeposit.value =
                                options.transferType == "ACCOUNT_ALIAS_PAYMENT" ||
                                options.transferType == "REALTIME_ACCOUNT_ALIAS_PAYMENT"
                            // The option names are written onto the current recipient; with no
                            // recipient, the safe call skips both writes.
                            recipient.value?.firstName = options.recipientFirstName
                            recipient.value?.lastName = options.recipientLastName

                            // This runs after the flags and names above are updated.
                            setRecipientOptionsInformationMessage()
                        }
                        // The auto-deposit message uses the recipient's legal name and display
                        // name; either can be null if the recipient is absent.
                        contentBinding.rallarenSendMoneyDetailsDirectDepositEnabledInformationMessage.setSecondaryDataText(
                            getString(
                                R.string.rallaren_send_money_details_message_autodeposit_enabled,
                                moveMoneyViewModel.recipient.value?.getLegalName(),
                                moveMoneyViewModel.recipient.value?.name
                            )
                        )
                    } else {
                        // Without options, transferMethodState is reset to a new empty list.
                        moveMoneyViewModel.transferMethodState.value = LinkedList()
                    }
                }
                else -> {
                    // Any id not listed above lands here.
                    val recipient = moveMoneyViewModel.recipient

                    // Nothing changes while the stored preference is null; otherwise the same int
                    // is converted by LanguagePreference.get for both the recipient and the
                    // selection label.
                    moveMoneyViewModel.oneTimeRecipientLanguagePreference.value?.let {
                        recipient.value?.languagePreference = LanguagePreference.get(it)
                        oneTimeRecipientLanguagePreferenceSelection.setSecondaryDataText(getString(LanguagePreference.get(it).stringResourceId))
                    }
                }
            }
        }
    }
}
