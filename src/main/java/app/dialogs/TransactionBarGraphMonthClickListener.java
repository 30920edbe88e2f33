/*
 * Moves the transaction bar graph by one month when a view is clicked. The direction is fixed by
 * the kind given at construction.
 */
package app.dialogs;

import android.view.View;

import com.norledex.app.modules.accounts.TransactionBarGraphFragment;

public final class TransactionBarGraphMonthClickListener implements View.OnClickListener {
    /**
     * This takes the constructor's id argument. Example: an instance built with 0 always goes
     * backward, and one built with 1 or -1 always goes forward.
     */
    public final int kind;
    public final TransactionBarGraphFragment fragment;

    public TransactionBarGraphMonthClickListener(TransactionBarGraphFragment fragment, int id) {
        this.kind = id;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 steps one month back, any other kind one month forward.
        switch (this.kind) {
            case 0:
                this.fragment.monthBackward();
                return;
            default:
                this.fragment.monthForward();
                return;
        }
    }
}
