package com.norledex.app.modules.accounts.fragments;

import android.view.View;

/**
 * This class is responsible for handling the dismiss event of the credit card management fragment.
 *
 *
 */
public final class CreditCardManagementDismissListener implements View.OnClickListener {

    public final CreditCardManagementFragment fragment;
    public final int action;

    public CreditCardManagementDismissListener(final CreditCardManagementFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Both action values only dismiss the fragment.
     */
    @Override
    public final void onClick(final View view) {
        switch(action) {
            case 0:
                fragment.dismiss();
                break;
            default:
                fragment.dismiss();
                break;
        }
    }
}
