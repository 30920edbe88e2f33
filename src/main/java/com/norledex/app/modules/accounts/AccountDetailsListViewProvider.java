/*
 * Manages a single TransactionBarGraphFragment in an activity's support fragment manager, located
 * by its TAG. showGraph adds it without a container when missing, or shows the existing one, and
 * then passes it the selected transaction. hideGraph dismisses it, and resetGraph removes it.
 */
package com.norledex.app.modules.accounts;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.ebanking.models.Transaction;

public class AccountDetailsListViewProvider {
    /**
     * commit() runs later, so setSelectedTransaction is called before a new fragment is attached.
     * The transaction may be null and is passed through unchanged.
     */
    public TransactionBarGraphFragment showGraph(ParityActivity parityActivity, @Nullable Transaction transaction) {
        FragmentManager fragmentManager = parityActivity.getSupportFragmentManager();

        TransactionBarGraphFragment fragment = (TransactionBarGraphFragment) fragmentManager.findFragmentByTag(TransactionBarGraphFragment.TAG);

        if (fragment == null) {
            fragment = new TransactionBarGraphFragment();
            fragmentManager.beginTransaction().add(fragment, TransactionBarGraphFragment.TAG).commit();
        } else {
            fragmentManager.beginTransaction().show(fragment).commit();
        }

        fragment.setSelectedTransaction(transaction);
        return fragment;
    }

    @Nullable
    public TransactionBarGraphFragment getGraphFragment(ParityActivity parityActivity) {
        return (TransactionBarGraphFragment)parityActivity.getSupportFragmentManager().findFragmentByTag(TransactionBarGraphFragment.TAG);
    }

    public void hideGraph(ParityActivity parityActivity) {
        FragmentManager fragmentManager = parityActivity.getSupportFragmentManager();
        TransactionBarGraphFragment fragment = (TransactionBarGraphFragment) fragmentManager.findFragmentByTag(TransactionBarGraphFragment.TAG);
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    public void resetGraph(ParityActivity parityActivity) {
        FragmentManager fragmentManager = parityActivity.getSupportFragmentManager();
        TransactionBarGraphFragment fragment = (TransactionBarGraphFragment) fragmentManager.findFragmentByTag(TransactionBarGraphFragment.TAG);
        // Removes only when the fragment is found and added, so a second call does nothing.
        if (fragment != null && fragment.isAdded()) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }
}
