/*
 * Wraps a view's click handling: setClickListener and wrapOnClickListener keep the caller's
 * listener in clickListener and produce a BadgeClickListener tied to this helper, while onClick
 * disables the view and starts reenableTimer.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.view.View;

import app.ui.callbacks.BadgeClickListener;
import app.ui.callbacks.ButtonReenabler;

public class ButtonHelper {
    public View.OnClickListener clickListener;
    public final View view;

    public ButtonHelper(View view) {
        this.view = view;
    }

    // re-enables the view after a click has disabled it
    public final ButtonReenabler reenableTimer = new ButtonReenabler(this, 2);

    public void onClick() {
        view.setEnabled(false);
        reenableTimer.start();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        view.setOnClickListener(wrapOnClickListener(clickListener));
    }

    public View.OnClickListener wrapOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return new BadgeClickListener(this, 13);
    }
}
