package app.dispatch2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.banking.extensions.FeatureHighlightExtensionsKt;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity;
import com.norledex.app.modules.accounts.fragments.CreditCardSummaryFragment;

/**
 * Delayed task of the credit card summary's manage-my-card highlight on phone layouts (mode 2):
 * scrolls the list to the row, launches the highlight on it, then lets the notification bar header
 * take clicks again.
 */
public final class ProviderStatusRunnable implements Runnable {
    public final int code;
    public final int mode;
    public final Object target;
    public final Object first;
    public final Object second;

    public ProviderStatusRunnable(int code, int mode, Object target, Object first, Object second) {
        this.code = code;
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (mode == 2) {
            CreditCardSummaryFragment fragment = (CreditCardSummaryFragment) target;
            ((RecyclerView.LayoutManager) first).scrollToPosition(code);
            FeatureHighlightExtensionsKt.launchFeatureHighlight(fragment.requireActivity(), (View) second);
            ((AccountDetailsCreditCardActivity) fragment.requireActivity()).setNotificationBarHeaderClickable(true);
        }
    }
}
