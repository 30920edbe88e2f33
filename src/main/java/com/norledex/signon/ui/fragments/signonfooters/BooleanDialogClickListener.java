/*
 * Turns a dialog button click into a call of a one-argument callback with a Boolean. The int given
 * to the constructor decides which Boolean every click reports, and onClick ignores the index of
 * the clicked button.
 */
package com.norledex.signon.ui.fragments.signonfooters;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class BooleanDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction, so one instance gives the same answer on every click. To get
     * different answers from different buttons, each button needs its own instance.
     */
    public final int value;
    public final Function1 callback;

    public BooleanDialogClickListener(Function1 callback, int i) {
        this.value = i;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function1 callback = this.callback;
        // 0 reports true to the callback, anything else reports false
        switch (this.value) {
            case 0:
                callback.invoke(Boolean.TRUE);
                return;
            default:
                callback.invoke(Boolean.FALSE);
                return;
        }
    }
}
