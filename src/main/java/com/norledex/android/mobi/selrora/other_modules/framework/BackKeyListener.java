/*
 * Routes the hardware back key of an alert to the click listener registered under R.id.back in the
 * fragment's buttonListeners, as if that button were pressed.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.view.KeyEvent;
import android.view.View;

import com.norledex.android.mobi.selrora.R;

public final class BackKeyListener implements View.OnKeyListener {
    public final AlertFragment alertFragment;

    public BackKeyListener(AlertFragment alertFragment) {
        this.alertFragment = alertFragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key release is handled and consumed; the matching press returns false and other
        // keys pass through. A listener must be registered for R.id.back, since get's result is
        // called directly.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            alertFragment.buttonListeners.get(R.id.back).onClick(v);
            // The back key is consumed here.
            return true;
        } else {
            return false;
        }
    }
}
