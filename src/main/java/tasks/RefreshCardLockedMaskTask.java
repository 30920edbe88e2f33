package tasks;

import com.norledex.app.modules.accounts.fragments.CreditCardSummaryFragment;
import com.norledex.app.modules.accounts.viewmodels.EventCallback;

/**
 * Callback the credit view model runs after the card status changed; mode 29 refreshes the locked
 * mask of the credit card summary.
 */
public final class RefreshCardLockedMaskTask implements EventCallback {
    public final CreditCardSummaryFragment fragment;
    public final int mode;

    public RefreshCardLockedMaskTask(CreditCardSummaryFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onEvent() {
        fragment.updateCardLockedMask();
    }
}
