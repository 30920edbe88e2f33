package app.googlepay;

import com.norledex.googlepushpay.tools.GooglePushPayManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stores the active wallet id that TapAndPay reports on the manager; a failed lookup, as on a
 * device without a wallet, leaves the id the manager already holds.
 */
public final class WalletIdCompleteListener implements OnCompleteListener<String> {
    public final GooglePushPayManager manager;
    public final int kind;

    public WalletIdCompleteListener(GooglePushPayManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            this.manager.setWalletId(task.getResult());
        }
    }
}
