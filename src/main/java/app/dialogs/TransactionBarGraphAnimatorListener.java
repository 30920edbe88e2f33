/*
 * Refreshes the transaction bar graph when its animation finishes, by setting the transactions and
 * then showing the selected one. It skips the refresh when the fragment is no longer attached.
 */
package app.dialogs;

import android.animation.Animator;

import com.norledex.app.modules.accounts.TransactionBarGraphFragment;
import android.animation.AnimatorListenerAdapter;

public final class TransactionBarGraphAnimatorListener extends AnimatorListenerAdapter {
    public final TransactionBarGraphFragment fragment;

    public TransactionBarGraphAnimatorListener(TransactionBarGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        // If the animation ends after the fragment was removed, neither call runs.
        if (this.fragment.isAdded()) {
            // Transactions are set before the selected transaction is displayed.
            this.fragment.setTransactions();
            this.fragment.displaySelectedTransaction();
        }
    }
}
