/*
 * Wraps a click listener so that each click first dismisses the given alert fragment and then
 * passes the same view on to the wrapped listener.
 */
package com.norledex.rallaren.contacts;

import android.view.View;

import androidx.annotation.NonNull;

import com.norledex.framework.fragments.alert.SimpleAlertFragment;

/**
 * A wrapper that dismisses an alert dialog before processing the click.
 */
public final class DismissingClickListener implements View.OnClickListener {
    @NonNull
    public final SimpleAlertFragment alertFragment;

    @NonNull
    public final View.OnClickListener delegateListener;

    public DismissingClickListener(@NonNull View.OnClickListener delegateListener,
                                   @NonNull SimpleAlertFragment alertFragment) {
        this.alertFragment = alertFragment;
        this.delegateListener = delegateListener;
    }

    @Override
    public final void onClick(View v) {
        // Dismissal runs before the delegate, so the alert has already been asked to close when
        // the delegate runs; if dismiss throws, the delegate is never called.
        alertFragment.dismiss();
        delegateListener.onClick(v);
    }
}
