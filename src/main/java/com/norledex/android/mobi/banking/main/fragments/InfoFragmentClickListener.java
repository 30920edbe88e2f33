/*
 * Click handler for an info fragment whose mode picks the action: mode 0 reports the clicked
 * view's id to the fragment's listener, so the listener can tell buttons apart, and any other mode
 * dismisses the fragment.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.view.View;

public final class InfoFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final InfoFragment fragment;

    public InfoFragmentClickListener(InfoFragment infoFragment, int mode) {
        this.mode = mode;
        this.fragment = infoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.listener.onInfoButtonPressed(view.getId());
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
