/*
 * Click handler for ProfilePhoneFragment whose action depends on variant: 0 asks the fragment to
 * update its phone numbers, and every other value pops the fragment's navigation back stack,
 * leaving the screen.
 */
package com.norledex.profile.ui.fragment;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

public final class PhoneClickListener implements View.OnClickListener {
    public final int variant;
    public final ProfilePhoneFragment fragment;

    public PhoneClickListener(ProfilePhoneFragment profilePhoneFragment, int variant) {
        this.variant = variant;
        this.fragment = profilePhoneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfilePhoneFragment profilePhoneFragment = this.fragment;
        switch (this.variant) {
            case 0:
                ProfilePhoneFragment.Companion companion = ProfilePhoneFragment.Companion;
                // The save itself is left to the fragment; this listener keeps nothing but the
                // fragment reference and the variant.
                profilePhoneFragment.updatePhoneNumbers();
                return;
            default:
                ProfilePhoneFragment.Companion companion2 = ProfilePhoneFragment.Companion;
                // Returns to the previous destination through the fragment's NavController.
                FragmentKt.findNavController(profilePhoneFragment).popBackStack();
                return;
        }
    }
}
