/*
 * When the spinner view gains focus, opens its dropdown by clicking it, unless it is already open
 * or the view has no window token. Every focus change is passed to setFocus and also hides the
 * keyboard.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.view.View;

import com.norledex.android.mobi.selrora.SelroRaDelegates;

public final class SpinnerFocusChangeListener implements View.OnFocusChangeListener {
    public final SpinnerComponentView spinnerView;

    public SpinnerFocusChangeListener(SpinnerComponentView spinnerView) {
        super();
        this.spinnerView = spinnerView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SpinnerComponentView spinnerView = this.spinnerView;
        // A null window token means the view is not attached, so no click is performed.
        if (!spinnerView.mSpinner.isOpen() && hasFocus && spinnerView.getWindowToken() != null) {
            spinnerView.mSpinner.performClick();
        }

        spinnerView.setFocus(hasFocus);
        SelroRaDelegates.getRequestor().hideKeyboard(view);
    }
}
