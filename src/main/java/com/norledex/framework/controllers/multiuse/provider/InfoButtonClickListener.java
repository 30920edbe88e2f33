/*
 * Forwards a button click to the info fragment's listener as the clicked view's id, reading that
 * listener at click time.
 */
package com.norledex.framework.controllers.multiuse.provider;

import android.view.View;

public final class InfoButtonClickListener implements View.OnClickListener {

    public final InfoFragment fragment;

    public InfoButtonClickListener(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.listener.onInfoButtonPressed(view.getId());
    }
}
