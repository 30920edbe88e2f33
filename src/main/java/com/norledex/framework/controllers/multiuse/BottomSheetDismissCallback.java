/*
 * Sheet callback bound to one fragment. Every slide event hides the keyboard for the sheet view,
 * and reaching the hidden state dismisses the fragment.
 */
package com.norledex.framework.controllers.multiuse;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.norledex.tools.basic.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Hides the keyboard while the bottom sheet slides and dismisses the fragment once the sheet is hidden.
 */
public final class BottomSheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BaseFragment fragment;

    public BottomSheetDismissCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSlide(View bottomSheet,
                              float slideOffset) {
        Utils.hideKeyboard(bottomSheet);
    }

    @Override
    public final void onStateChanged(View bottomSheet,
                                     int newState) {
        // The assignment shows that BaseFragment is a DialogFragment, which supplies dismiss().
        final DialogFragment fragment = this.fragment;
        // Other states, such as collapsed or expanded, leave the fragment open.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.dismiss();
        }
    }
}
