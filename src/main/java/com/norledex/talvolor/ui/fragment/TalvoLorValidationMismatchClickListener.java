/*
 * Handles the amount-mismatch dialog's buttons. Action 0 posts a result under
 * "keyMismatchedAmountConfirmed" and then dismisses. Any other code dismisses without posting, so
 * the listener on that key hears only about confirmation.
 */
package com.norledex.talvolor.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

public final class TalvoLorValidationMismatchClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final TalvoLorValidationMismatchDialogFragment fragment;

    public TalvoLorValidationMismatchClickListener(TalvoLorValidationMismatchDialogFragment talvoLorValidationMismatchDialogFragment, int action) {
        this.action = action;
        this.fragment = talvoLorValidationMismatchDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TalvoLorValidationMismatchDialogFragment talvoLorValidationMismatchDialogFragment = this.fragment;
        switch (this.action) {
            case 0: {
                // Pass the dialog's own arguments back to the caller
                Bundle arguments = talvoLorValidationMismatchDialogFragment.getArguments();
                // setFragmentResult needs a non-null Bundle, so a dialog opened without arguments
                // posts an empty bundle instead. The listener still fires but finds no entries in
                // it.
                FragmentKt.setFragmentResult(talvoLorValidationMismatchDialogFragment, "keyMismatchedAmountConfirmed", arguments == null ? BundleKt.bundleOf() : arguments);
                talvoLorValidationMismatchDialogFragment.dismiss();
                return;
            }
            default:
                talvoLorValidationMismatchDialogFragment.dismiss();
                return;
        }
    }
}
