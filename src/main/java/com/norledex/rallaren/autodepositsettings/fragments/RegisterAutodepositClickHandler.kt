/*
 * Handles every click and one presenter update of the register autodeposit screen in a single
 * function object, with the constructor's action number choosing the branch. Most branches forward
 * a View click to the fragment's listener; when the listener is null, nothing happens. The submit
 * branch reads the registration, account and UiState from the fragment's viewModel and asks the
 * presenter to validate each field. It then reports failures to error analytics, scrolls to the
 * first bad field, and only after that sends the register request.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.view.View
import com.norledex.android.mobi.banking.extensions.clearCurrentFocus
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration.EmtDirectDepositRegistrationType
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsPresenter
import com.norledex.tools.basic.Utils

/**
 * Shared callback for the register autodeposit screen; [action] selects which click or
 * presenter update is handled.
 */
class RegisterAutodepositClickHandler(
    private val fragment: RallarenAutodepositSettingsRegisterAutodepositFragment,
    private val action: Int
) : (Any?) -> Unit {
    /**
     * p must match the branch: a View for actions 0, 1, 3, 4 and any other number, and a
     * RallarenAutodepositSettingsPresenter for action 2. A null or any other type makes the cast
     * throw.
     */
    override fun invoke(p: Any?) {
        when (action) {
            0 -> {
                p as View
                fragment.listener?.showDiscardAutodepositSetupVerificationDialog()
            }
            1 -> {
                p as View
                Utils.hideKeyboard(fragment.view)
                // Skips the whole submit when the fragment has no context. With no active
                // registration, it returns early with no validation, tracking or request.
                fragment.context?.let {
                    fragment.clearCurrentFocus()
                    val registration = fragment.viewModel.activeRegistration.value as EmtAutodepositRegistration?
                    if (registration == null) {
                        return@let
                    }
                    val presenter =
                        fragment.viewModel.presenter.value as RallarenAutodepositSettingsPresenter
                    // All four checks run every time with no short-circuit, so each field is
                    // checked even after an earlier one fails. Each check gets the current value,
                    // its state object and a UiState text as a String.
                    val isValidContactMethod = presenter.validateContactMethod(
                        (fragment.viewModel.activeRegistration.value as EmtAutodepositRegistration?)?.registrationType,
                        fragment.viewModel.contactMethodState,
                        (fragment.viewModel.autoDepositUiState.value as RallarenAutodepositSettingsViewModel.UiState).autodepositSelectMethod.toString()
                    )
                    val isEmailFormatValid = presenter.validateEmailInput(
                        (fragment.viewModel.activeRegistration.value as EmtAutodepositRegistration?)?.emailAddress,
                        fragment.viewModel.emailState,
                        (fragment.viewModel.autoDepositUiState.value as RallarenAutodepositSettingsViewModel.UiState).autodepositEnterEmail.toString()
                    )
                    val isPhoneNumberFormatValid = presenter.validateMobilePhoneInput(
                        (fragment.viewModel.activeRegistration.value as EmtAutodepositRegistration?)?.mobilePhone?.inputPhoneNumber,
                        fragment.viewModel.mobilePhoneState,
                        (fragment.viewModel.autoDepositUiState.value as RallarenAutodepositSettingsViewModel.UiState).autodepositEnterPhone.toString()
                    )
                    val selectedAccount = presenter.validateAccountInput(
                        (fragment.viewModel.activeAccount.value as Account?),
                        fragment.viewModel.accountState,
                        (fragment.viewModel.autoDepositUiState.value as RallarenAutodepositSettingsViewModel.UiState).autodepositSelectAccount.toString()
                    )
                    val selectedContactMethodType =
                        (fragment.viewModel.activeRegistration.value as EmtAutodepositRegistration?)?.registrationType

                    // Analytics records at most one of the contact method and money-sent keys,
                    // plus the account key on its own. && binds tighter than ||, so a visible
                    // email container with an invalid email and a hidden phone container tracks
                    // whenMoneyIsSentToKey.
                    if (!isValidContactMethod) {
                        fragment.errorsAnalyticsTracking.trackErrorAction(
                            fragment.contactMethodKey
                        )
                    } else if (fragment.emailStateContainerComponent.visibility == View.VISIBLE && !isEmailFormatValid || fragment.mobilePhoneStateContainerComponent.visibility == View.VISIBLE && !isPhoneNumberFormatValid) {
                        fragment.errorsAnalyticsTracking.trackErrorAction(
                            fragment.whenMoneyIsSentToKey
                        )
                    }
                    if (!selectedAccount) fragment.errorsAnalyticsTracking.trackErrorAction(
                        fragment.automaticallyDepositToKey
                    )

                    // Only the first failing field is scrolled to, in the order contact method,
                    // email, mobile phone, account. Here email and phone are chosen by
                    // registrationType, not by container visibility as in the tracking above.
                    if (!isValidContactMethod) {
                        fragment.scrollAndRequestFocus(
                            fragment.containerScrollView,
                            fragment.contactMethodStateContainerComponent,
                            fragment.contactMethodStateContainerComponent
                        )
                    } else if (selectedContactMethodType == EmtDirectDepositRegistrationType.EMAIL && !isEmailFormatValid) {
                        fragment.scrollAndRequestFocus(
                            fragment.containerScrollView,
                            fragment.emailStateContainerComponent,
                            fragment.emailStateContainerComponent
                        )
                    } else if (selectedContactMethodType == EmtDirectDepositRegistrationType.MOBILE && !isPhoneNumberFormatValid) {
                        fragment.scrollAndRequestFocus(
                            fragment.containerScrollView,
                            fragment.mobilePhoneStateContainerComponent,
                            fragment.mobilePhoneStateContainerComponent
                        )
                    } else if (!selectedAccount) {
                        fragment.scrollAndRequestFocus(
                            fragment.containerScrollView,
                            fragment.accountStateContainerComponent,
                            fragment.accountStateContainerComponent
                        )
                    }

                    // A request goes out only when the contact method is valid, the validator for
                    // the selected type passes and an account is valid. For example, type MOBILE
                    // with a valid phone and account sends even if the email check failed, while a
                    // type that is neither EMAIL nor MOBILE never sends.
                    if (isValidContactMethod && (isEmailFormatValid && selectedContactMethodType == EmtDirectDepositRegistrationType.EMAIL || isPhoneNumberFormatValid && selectedContactMethodType == EmtDirectDepositRegistrationType.MOBILE) && selectedAccount) {
                        // Writes the active account onto the same registration object read from
                        // activeRegistration before it is handed to the listener.
                        registration.account =
                            fragment.viewModel.activeAccount.value as Account?
                        fragment.listener?.sendRegisterRequest(registration)
                    }
                }
            }
            2 -> {
                val presenter: RallarenAutodepositSettingsPresenter = p as RallarenAutodepositSettingsPresenter
                // Copies the presenter's mobilePhoneNumber into the mobile phone field's model, so
                // the input shows the presenter's current number.
                fragment.contentBinding.rallarenAutodepositSettingsRegisterAutodepositClientMobilePhone.model.setText(
                    presenter.mobilePhoneNumber
                )
            }
            3 -> {
                p as View
                fragment.listener?.launchContactMethodBottomSheet()
            }
            4 -> {
                p as View
                fragment.listener?.launchSelectAccountBottomSheet()
            }
            else -> {
                p as View
                fragment.listener?.launchRallarenAutodepositTermsAndConditions()
            }
        }
    }
}
