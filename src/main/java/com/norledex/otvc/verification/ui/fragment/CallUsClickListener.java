/*
 * Click handler for the call-us dialog's buttons, bound to one fragment and one action code. Code
 * 0 opens the phone dialer prefilled with the support number from string resources, and every
 * other code dismisses the fragment.
 */
package com.norledex.otvc.verification.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.norledex.otvc.R;

public final class CallUsClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final OtvcIdentityCallUsFragment fragment;

    public CallUsClickListener(OtvcIdentityCallUsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OtvcIdentityCallUsFragment fragment = this.fragment;
        // Code 1 and the default branch do the same thing, so any code other than 0 closes the
        // dialog.
        switch (action) {
            case 0: {
                OtvcIdentityCallUsFragment.Companion companion = OtvcIdentityCallUsFragment.Companion;
                String string = fragment.getString(R.string.mobile_banking_support_phone);
                // ACTION_DIAL only shows the number in the dialer and places no call, so no call
                // permission is needed.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + string));
                fragment.requireContext().startActivity(intent);
                break;
            }
            case 1: {
                OtvcIdentityCallUsFragment.Companion companion2 = OtvcIdentityCallUsFragment.Companion;
                fragment.dismiss();
                break;
            }
            default: {
                OtvcIdentityCallUsFragment.Companion companion3 = OtvcIdentityCallUsFragment.Companion;
                fragment.dismiss();
            }
        }
    }
}
