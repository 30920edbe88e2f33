/*
 * Touch listener for the enrollment switch that turns a press into an opt-in or opt-out request to
 * the fragment's listener, passing titles and messages from the UI state captured at construction.
 */
package com.norledex.app.modules.welvilia.fragments;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.norledex.app.modules.welvilia.models.WelviLiaSettingsViewModel;

// Consumes touches on the switch so the listener can confirm the change instead of the switch toggling itself
public final class WelviLiaToggleTouchListener implements View.OnTouchListener {

    public final SwitchCompat switchView;
    public final WelviLiaEnrollmentStatusFragment fragment;
    public final WelviLiaSettingsViewModel.MicroMobileUiState uiState;

    public WelviLiaToggleTouchListener(
            final SwitchCompat switchView,
            final WelviLiaEnrollmentStatusFragment fragment,
            final WelviLiaSettingsViewModel.MicroMobileUiState uiState
    ) {
        this.switchView = switchView;
        this.fragment = fragment;
        this.uiState = uiState;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The switch's current checked state picks the request: a checked switch asks to opt out,
        // an unchecked one to opt in. The switch itself is not changed here, and nothing happens
        // if the fragment has no listener.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (switchView.isChecked()) {
                final WelviLiaEnrollmentStatusFragment.Listener listener = fragment.listener;
                if (listener != null) {
                    listener.optOutOfWelviLia(uiState.getTurnOffTitle(), uiState.getOptOutmessage());
                }
            } else {
                final WelviLiaEnrollmentStatusFragment.Listener listener = fragment.listener;
                if (listener != null) {
                    listener.optInForWelviLia(uiState.getTurnOnTitle(), uiState.getOptInmessage());
                }
            }
            return true;
        }
        return false;
    }
}
