package actionbar;

import com.norledex.app.modules.accounts.fragments.CreditCardTransactionsListFragment;

/**
 * Action posted to a list after a delay; mode 8 puts the credit card transaction list's scroll
 * listener back, so loading more resumes once the list has settled.
 */
public final class ActionbarPostAction implements Runnable {
    public final Object target;
    public final int mode;

    public ActionbarPostAction(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        CreditCardTransactionsListFragment fragment = (CreditCardTransactionsListFragment) target;
        fragment.getListView().setOnScrollListener(fragment.scrollListener);
    }
}
