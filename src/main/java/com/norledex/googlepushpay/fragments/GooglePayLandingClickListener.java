/*
 * Sends a view click to one of two behaviours of a GooglePayLandingFragment, picked by an integer
 * fixed at construction. Case 0 forwards to the fragment's listener, and any other value opens the
 * "can't see card" dialog.
 */
package com.norledex.googlepushpay.fragments;

import android.view.View;

import kotlin.reflect.KProperty;

/**
 * Click listener of GooglePayLandingFragment; action 0 is the info button, any other the "can't see card" link.
 */
public final class GooglePayLandingClickListener implements View.OnClickListener {
    public final int action;
    public final GooglePayLandingFragment function;

    public GooglePayLandingClickListener(GooglePayLandingFragment googlePayLandingFragment, int action) {
        this.action = action;
        this.function = googlePayLandingFragment;
    }

    @Override
    public final void onClick(View view) {
        GooglePayLandingFragment googlePayLandingFragment = this.function;
        switch (this.action) {
            case 0:
                // The listener is read at click time, so a listener set after construction is
                // still used. If it is null, the click is ignored.
                GooglePayLandingFragment.Listener listener = googlePayLandingFragment.listener;
                if (listener != null) {
                    listener.onInfoButtonClicked();
                    return;
                }
                return;
            // Covers every non-zero action, for example 1 or -1.
            default:
                KProperty[] properties = null;
                googlePayLandingFragment.displayCantSeeCardDialog();
                return;
        }
    }
}
