/*
 * Click listener that only dismisses its alert; every action value ends in dismiss(), because
 * unknown values reach it through the default label placed before case 0.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final SimpleAlertFragment alertFragment;

    public DismissClickListener(SimpleAlertFragment alertFragment, int action) {
        this.action = action;
        this.alertFragment = alertFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            default:
            case 0:
                alertFragment.dismiss();
                break;
        }
    }
}
