/*
 * Click handler for SignOnSwitchCardBottomSheet buttons. The action code chosen at construction
 * selects between closing the sheet and switching the sign-on form to add a new card.
 */
package com.norledex.welcome.fragment;

import android.view.View;

public final class SignOnSwitchCardClickListener implements View.OnClickListener {
    public final int action;
    public final SignOnSwitchCardBottomSheet sheet;

    public SignOnSwitchCardClickListener(SignOnSwitchCardBottomSheet signOnSwitchCardBottomSheet, int i) {
        this.action = i;
        this.sheet = signOnSwitchCardBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Action 0 only dismisses the sheet; any other value runs the add-new-card path below.
        switch (this.action) {
            case 0:
                this.sheet.dismiss();
                return;
            default:
                SignOnSwitchCardBottomSheet bottomSheet = this.sheet;
                // The form type is set to NEW_CARD before tracking and before the card number and
                // password are cleared. The sheet is dismissed last, after the view model has been
                // updated.
                bottomSheet.getViewModel().getSignOnFormTypeLiveData().setValue(SignOnFormFragment.FormType.NEW_CARD);
                bottomSheet.getCallback().trackAddCard();
                bottomSheet.getViewModel().getClearCardNumber().invoke();
                bottomSheet.getViewModel().getClearPassword().invoke();
                bottomSheet.dismiss();
                return;
        }
    }
}
