/*
 * Click handler for ProfilePhoneSmsValidationFragment chosen by variant: 0 pops the navigation
 * back stack, and any other value reads the PIN field and passes its text to the view model's
 * validateSmsCode. The fragment's view model and binding are fetched at click time, not when the
 * listener is created.
 */
package com.norledex.profile.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.navigation.fragment.FragmentKt;

import com.norledex.profile.databinding.FragmentProfilePhoneSmsValidationBinding;
import com.norledex.profile.ui.viewmodel.ProfilePhoneSmsValidationViewModel;

public final class SmsValidateClickListener implements View.OnClickListener {
    public final int variant;
    public final ProfilePhoneSmsValidationFragment fragment;

    public SmsValidateClickListener(ProfilePhoneSmsValidationFragment profilePhoneSmsValidationFragment, int variant) {
        this.variant = variant;
        this.fragment = profilePhoneSmsValidationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfilePhoneSmsValidationFragment profilePhoneSmsValidationFragment = this.fragment;
        switch (this.variant) {
            case 0:
                ProfilePhoneSmsValidationFragment.Companion companion = ProfilePhoneSmsValidationFragment.Companion;
                FragmentKt.findNavController(profilePhoneSmsValidationFragment).popBackStack();
                return;
            default:
                ProfilePhoneSmsValidationFragment.Companion companion2 = ProfilePhoneSmsValidationFragment.Companion;
                ProfilePhoneSmsValidationViewModel viewModel = profilePhoneSmsValidationFragment.getViewModel();
                EditText editText = profilePhoneSmsValidationFragment.getBinding().pinInput.getEditText();
                // The PIN field's EditText may be null, and String.valueOf of a null object yields
                // the text "null", so in that case validateSmsCode receives the four-letter string
                // "null" rather than an empty string.
                viewModel.validateSmsCode(String.valueOf(editText != null ? editText.getText() : null));
                return;
        }
    }
}
