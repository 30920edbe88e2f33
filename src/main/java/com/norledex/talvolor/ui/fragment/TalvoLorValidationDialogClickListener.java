/*
 * Handles the validation dialog's buttons. Action 0 only dismisses and posts nothing. Any other
 * code posts true and then dismisses; the string "keyValidationConfirmed" serves as both the
 * request key and the bundle key. A listener on that key therefore only ever sees a confirmation,
 * never an explicit decline.
 */
package com.norledex.talvolor.ui.fragment;

import android.content.DialogInterface;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import kotlin.TuplesKt;

public final class TalvoLorValidationDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final TalvoLorValidationDialogFragment fragment;

    public TalvoLorValidationDialogClickListener(TalvoLorValidationDialogFragment talvoLorValidationDialogFragment, int action) {
        this.action = action;
        this.fragment = talvoLorValidationDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TalvoLorValidationDialogFragment talvoLorValidationDialogFragment = this.fragment;
        switch (this.action) {
            case 0:
                talvoLorValidationDialogFragment.dismiss();
                return;
            default:
                // The same string is used for the request key and the entry inside the bundle, so
                // the receiver reads the flag with the key it registered under.
                FragmentKt.setFragmentResult(talvoLorValidationDialogFragment, "keyValidationConfirmed", BundleKt.bundleOf(TuplesKt.to("keyValidationConfirmed", Boolean.TRUE)));
                talvoLorValidationDialogFragment.dismiss();
                return;
        }
    }
}
