/*
 * Click handler for a TransactionRemittanceInformationBottomSheet. onClick switches on the action
 * type fixed at construction; type 0 goes through close and any other value through dismiss, and
 * either path ends by dismissing that sheet.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import androidx.annotation.NonNull;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int actionType;
    public final TransactionRemittanceInformationBottomSheet sheet;

    public DialogDismissClickListener(
            @NonNull final TransactionRemittanceInformationBottomSheet sheet,
            final int actionType) {
        this.actionType = actionType;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View v) {
        // Any value other than 0 falls to the default branch.
        switch (actionType) {
            case 0:
                close(v);
                return;
            default:
                dismiss(v);
                return;
        }
    }

    private void close(final View v) {
        sheet.dismiss();
    }

    private void dismiss(final View v) {
        sheet.dismiss();
    }
}
