/*
 * Forwards a click on the graph's background view to the fragment's listener, which asks the
 * hosting context to hide the bar graph.
 */
package com.norledex.app.modules.accounts;

import android.view.View;

/**
 * Receives a click to hide the graph view.
 */
public final class HideGraphClickListener implements View.OnClickListener {

    public final TransactionBarGraphFragment fragment;

    public HideGraphClickListener(TransactionBarGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.listener.hideGraph();
    }
}
