/*
 * Click handler that dismisses the cheque details dialog held by a launcher; every action code
 * takes the same path.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;

public final class ChequeDetailsDismissListener implements View.OnClickListener {

    public final ParityDfaLauncher launcher;

    public final int action;

    public ChequeDetailsDismissListener(final ParityDfaLauncher launcher, final int action) {
        this.action = action;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                ((ChequeDetailsFragment)launcher.getDialog()).dismiss();
                break;
            default:
                ((ChequeDetailsFragment)launcher.getDialog()).dismiss();
                break;
        }
    }
}
