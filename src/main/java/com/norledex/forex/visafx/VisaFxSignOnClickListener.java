/*
 * Forwards a click to the listener of the sign-on fragment it was built with, calling launchVisaFx
 * with that fragment's currency.
 */
package com.norledex.forex.visafx;

import android.view.View;

public final class VisaFxSignOnClickListener implements View.OnClickListener {
    public final VisaFxSignOnFragment fragment;

    public VisaFxSignOnClickListener(VisaFxSignOnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.listener.launchVisaFx(fragment.currency);
    }
}
