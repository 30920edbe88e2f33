/*
 * Dispatches clicks on the sign-on form to one of several behaviours chosen by the integer action
 * fixed at construction, so one listener class serves many buttons. Each branch reads or writes
 * state held by the fragment: its presenter, its view model, its content binding and its optional
 * callback. The default branch copies the entered credentials into the view model before asking
 * the callback to log in, so the callback's handler finds them already set.
 */
package com.norledex.welcome.fragment

import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.View
import com.norledex.welcome.fragment.SignOnFormFragment.FormType

class SignOnFormClickListener(
        private val fragment: SignOnFormFragment,
        private val action:Int
):View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                // Toggling first means passwordVisible, read below, already holds the new state.
                // The cursor range is saved before the transformation method is swapped and is
                // restored afterwards only when both ends are non-negative.
                fragment.presenter.togglePasswordVisibility();

                val selectionStart: Int = fragment.contentBinding.passwordTextField.getEditText()
                        .selectionStart
                val selectionEnd: Int = fragment.contentBinding.passwordTextField.getEditText()
                        .selectionEnd
                fragment.contentBinding.passwordTextField.getEditText().transformationMethod = if(fragment.presenter.passwordVisible) {
                    SingleLineTransformationMethod()
                } else {
                    PasswordTransformationMethod()
                }
                if (selectionStart >= 0 && selectionEnd >= 0) {
                    fragment.contentBinding.passwordTextField.getEditText().setSelection(
                            selectionStart,
                            selectionEnd
                    )
                }

                fragment.callback?.onPasswordStateChanged(fragment.presenter.passwordVisible)
            }

            1 -> {
                fragment.viewModel.isBiometricPromptOn = true
                fragment.showBiometrics()
            }

            2 -> {
                fragment.viewModel.isBiometricPromptOn = true
                fragment.showBiometrics()
            }

            3 ->{
                // The form type is switched to SAVED_CARDS before the callback runs, so the
                // callback sees the updated type.
                fragment.viewModel.signOnFormTypeLiveData.value = FormType.SAVED_CARDS
                fragment.callback?.onUsePassword()
            }

            4 -> {
                fragment.callback?.onResetPasswordPressed()
            }

            5 -> {
                fragment.callback?.onSwitchCardPressed()
            }

            6 -> fragment.callback?.onRegisterPressed()

            7 -> fragment.callback?.onVerifyMeSignOnCancel()

            else -> {
                // Any action value not matched above ends up here and submits the form, clearing
                // the biometric prompt flag first.
                fragment.viewModel.isBiometricPromptOn = false
                val cardNumberString: CharSequence
                var rememberCard = false
                var hashed = false

                // Any form type other than NEW_CARD or NO_SAVED_CARDS, including a null value,
                // sends the selected saved profile's hashed card and sets hashed to true. The two
                // new-card types instead send the typed number and the remember-card checkbox
                // state, and leave hashed false.
                if (fragment.viewModel.signOnFormTypeLiveData.value
                    != FormType.NEW_CARD && fragment.viewModel.signOnFormTypeLiveData.value != FormType.NO_SAVED_CARDS
                ) {
                    cardNumberString =
                        fragment.viewModel.selectedSavedCardProfile.hashedCard.toString()
                    hashed = true
                } else {
                    cardNumberString = fragment.contentBinding.cardNumberTextField.model.text

                    rememberCard = fragment.contentBinding.rememberCard.model.isChecked
                }
                var password =
                    fragment.contentBinding.passwordTextField.model.text

                fragment.viewModel.credentials.setCardNumber(cardNumberString.toString())
                fragment.viewModel.credentials.setPassword(password.toString())
                fragment.viewModel.credentials.setHashed(hashed)
                fragment.viewModel.rememberCard = rememberCard

                fragment.callback?.onRequestLogin()
            }
        }
    }
}
