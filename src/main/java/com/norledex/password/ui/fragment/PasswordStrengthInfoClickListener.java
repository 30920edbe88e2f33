/*
 * Handles clicks on the password strength info screen, with one listener class serving two
 * controls that differ only by the action code given at construction. A click either asks the
 * banking activity hosting the fragment to open a web link taken from a string resource, or pops
 * the fragment's navigation back stack.
 */
package com.norledex.password.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.password.R;

import kotlin.reflect.KProperty;

public final class PasswordStrengthInfoClickListener implements View.OnClickListener {

    // 0 opens the banking tips link, anything else navigates back
    public final int action;
    public final PasswordStrengthInfoFragment fragment;

    public PasswordStrengthInfoClickListener(PasswordStrengthInfoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                KProperty[] kPropertyArr = PasswordStrengthInfoFragment.$$delegatedProperties;
                // The link text is read from resources at click time, so it follows the
                // configuration current at that moment.
                ActivityExtensionsKt.requireBankingActivity(fragment)
                        .launchWebsite(fragment.getString(R.string.password_strength_information_more_banking_tips_link), false);
                return;
            default:
                KProperty[] kPropertyArr2 = PasswordStrengthInfoFragment.$$delegatedProperties;
                // If nothing is left to pop, popBackStack returns false and the click has no
                // effect.
                FragmentKt.findNavController(fragment).popBackStack();
                return;
        }
    }
}
