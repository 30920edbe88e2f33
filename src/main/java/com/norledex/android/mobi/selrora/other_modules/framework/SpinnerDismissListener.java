/*
 * When the spinner's dialog is dismissed, clears the spinner's focus and unregisters this listener
 * from the dialog it was built with.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class SpinnerDismissListener implements DialogInterface.OnDismissListener {
    public final CustomSpinner spinner;
    public final AlertDialog dialog;

    public SpinnerDismissListener(CustomSpinner spinnerView, AlertDialog dialog) {
        super();
        this.spinner = spinnerView;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        spinner.clearFocus();
        // Acts on the stored dialog, not the one passed in.
        this.dialog.setOnDismissListener(null);
    }
}
