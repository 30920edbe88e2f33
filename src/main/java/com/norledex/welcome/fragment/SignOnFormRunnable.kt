/*
 * Runs one of two deferred steps on the sign-on form, chosen by the integer action. Action 0
 * focuses the card number field and shows the soft keyboard for it. Any other value turns off
 * fingerprint use on the selected saved profile if it was on, then returns the form to the
 * saved-cards type.
 */
package com.norledex.welcome.fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.norledex.welcome.fragment.SignOnFormFragment.FormType

class SignOnFormRunnable(
        private val fragment: SignOnFormFragment,
        private val action: Int
) : Runnable {
    override fun run() {
        when(action){
            0 -> {
                fragment.contentBinding.cardNumberTextField.requestFocusFromTouch();
                val imm: InputMethodManager = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(fragment.contentBinding.cardNumberTextField, 0)
            }

            else -> {
                // The profile is saved and an error is shown only when fingerprint use was on, but
                // the form type below is reset in every case.
                if (fragment.viewModel.selectedSavedCardProfile.preferences.isUsesFingerprint()) {
                    fragment.viewModel.selectedSavedCardProfile.preferences.setUsesFingerprint(false)
                    fragment.cardProfilesManager.update(fragment.viewModel.selectedSavedCardProfile)
                    fragment.alertFactory.showSingleErrorMessage(fragment.getActivity(), fragment.formCode)
                }

                fragment.viewModel.signOnFormTypeLiveData.value = FormType.SAVED_CARDS
            }
        }
    }
}
