/*
 * Relays each observed configuration state to AppUpgradeHelpers.processMessage for the fragment's
 * host activity. It passes two PreFillDialogAction callbacks that differ only in action code, 0 or
 * 1.
 */
package com.norledex.android.mobi.openaccount.fragment;

import androidx.lifecycle.Observer;

import com.norledex.android.mobi.banking.appconfigration.AppConfigState;
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers;

public final class AppConfigObserver implements Observer {

    public final OAOPreFillDialogFragment fragment;

    public AppConfigObserver(OAOPreFillDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        AppConfigState appConfigState = (AppConfigState) o;
        OAOPreFillDialogFragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if a state arrives while the fragment is
        // detached.
        AppUpgradeHelpers.processMessage(fragment.requireActivity(), appConfigState, new PreFillDialogAction(fragment, 0), new PreFillDialogAction(fragment, 1));
    }
}
