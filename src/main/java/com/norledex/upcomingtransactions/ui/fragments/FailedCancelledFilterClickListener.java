/*
 * Maps filter dialog buttons to actions by an option code fixed at construction. Codes 0, 1 and 2
 * pass ALL, FAILED or CANCELLED to the dialog's applyFilter. Any other code dismisses the dialog
 * without changing the filter. Each button gets its own instance, and all instances point at the
 * same dialog fragment.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import android.view.View;

import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionStatus;

public final class FailedCancelledFilterClickListener implements View.OnClickListener {
    public final int option;
    public final FailedCancelledTransactionsFilterDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        FailedCancelledTransactionsFilterDialogFragment failedCancelledTransactionsFilterDialogFragment = this.fragment;
        // 0..2 select a status filter, otherwise the dialog is closed
        switch (this.option) {
            case 0:
                // Reading the companion has no effect on the outcome; only applyFilter matters.
                FailedCancelledTransactionsFilterDialogFragment.Companion companion = FailedCancelledTransactionsFilterDialogFragment.Companion;
                // The listener returns right after applyFilter, and only the default branch calls
                // dismiss here, so closing the dialog after a choice is left to applyFilter.
                failedCancelledTransactionsFilterDialogFragment.applyFilter(FailedCancelledTransactionStatus.ALL);
                return;
            case 1:
                FailedCancelledTransactionsFilterDialogFragment.Companion companion2 = FailedCancelledTransactionsFilterDialogFragment.Companion;
                failedCancelledTransactionsFilterDialogFragment.applyFilter(FailedCancelledTransactionStatus.FAILED);
                return;
            case 2:
                FailedCancelledTransactionsFilterDialogFragment.Companion companion3 = FailedCancelledTransactionsFilterDialogFragment.Companion;
                failedCancelledTransactionsFilterDialogFragment.applyFilter(FailedCancelledTransactionStatus.CANCELLED);
                return;
            // Negative codes and codes above 2 both land here, so an unexpected code closes the
            // dialog rather than applying a filter.
            default:
                FailedCancelledTransactionsFilterDialogFragment.Companion companion4 = FailedCancelledTransactionsFilterDialogFragment.Companion;
                failedCancelledTransactionsFilterDialogFragment.dismiss();
                return;
        }
    }

    /**
     * The option is stored without a range check, and the default branch absorbs any value outside
     * 0 to 2.
     */
    public FailedCancelledFilterClickListener(FailedCancelledTransactionsFilterDialogFragment failedCancelledTransactionsFilterDialogFragment, int option) {
        this.option = option;
        this.fragment = failedCancelledTransactionsFilterDialogFragment;
    }
}
