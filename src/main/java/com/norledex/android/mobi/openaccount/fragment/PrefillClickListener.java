/*
 * Click handler for OAOPreFillDialogFragment views, with the action chosen by clickAction. Values
 * 0 and 1 forward to the host listener's reset-password and register callbacks. Values 2 and 3
 * open the model's security and electronic-access URLs. Any other value, including 4 for the
 * header back button, triggers the activity's back press.
 */
package com.norledex.android.mobi.openaccount.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PrefillClickListener implements View.OnClickListener {

    public final int clickAction;
    public final OAOPreFillDialogFragment fragment;

    public PrefillClickListener(OAOPreFillDialogFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (clickAction) {
            case 0:
                fragment.listener.onResetPasswordPressed();
                break;
            case 1:
                fragment.listener.onRegisterPressed();
                break;
            case 2:
                // Uri.parse throws on a null string, so the model must supply this URL before it
                // is tapped.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.preFillButtonModel.getSecurityLinkUrl())));
                break;
            case 3:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.preFillButtonModel.getElectronicAccessLinkUrl())));
                break;
            default:
                fragment.requireActivity().onBackPressed();
                break;
        }
    }
}
