/*
 * Click handler for FullscreenLoginFragment views, with the action picked by clickAction. Value 0
 * forwards the click to the fragment's login listener, and 1 starts biometric sign-on. Any other
 * value switches input to password and redraws the layout.
 */
package com.norledex.android.mobi.openaccount.fragment;

import android.view.View;

public final class FullscreenLoginClickListener implements View.OnClickListener {

    public final int clickAction;
    public final FullscreenLoginFragment fragment;

    public FullscreenLoginClickListener(FullscreenLoginFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (clickAction) {
            case 0:
                fragment.getLoginFragmentListener().onLogin(v);
                break;
            case 1:
                FullscreenLoginFragment.startBiometric(fragment);
                break;
            default:
                fragment.inputType = FullscreenLoginFragment.InputType.PASSWORD;
                fragment.updateLayoutForMode();
            break;
        }
    }
}
