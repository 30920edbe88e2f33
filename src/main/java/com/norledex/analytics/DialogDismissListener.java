/*
 * Listens for a click on a dialog button and always closes the dialog. The int given to the
 * constructor picks a switch branch. Every branch, including the default, ends in dismiss(). The
 * mode therefore only decides which companion object or static field is read before the dialog
 * closes.
 */
package com.norledex.analytics;

import android.content.DialogInterface;

import com.norledex.android.mobi.banking.modules.poa.PoaRequestUnavailableDialogFragment;
import com.norledex.component.date.DateComponent;
import com.norledex.welcome.SignOnViewProvider;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Set once in the constructor. Values 0 to 3 each have their own case, and any other value,
     * negative ones included, goes to the default branch.
     */
    public final int mode;

    public DialogDismissListener(int i) {
       this.mode = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is never read, so every button on the dialog takes the same path.
        switch (this.mode) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                SignOnViewProvider.Companion companion = SignOnViewProvider.Companion;
                dialogInterface.dismiss();
                return;
            case 2:
                PoaRequestUnavailableDialogFragment.Companion companion2 = PoaRequestUnavailableDialogFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            default:
                int stable = DateComponent.$stable;
                dialogInterface.dismiss();
                return;
        }
    }
}
