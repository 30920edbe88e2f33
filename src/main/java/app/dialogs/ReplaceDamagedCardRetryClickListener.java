package app.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.listeners.ReplaceDamagedCardViewProviderListener;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

/**
 * Handles clicks on the retry alert of the damaged-card flow. Each click dismisses it. The
 * positive button retries by calling onReplaceCard again, the negative button cancels, and clicks
 * on any other view stop after the dismissal.
 */
public final class ReplaceDamagedCardRetryClickListener implements View.OnClickListener {
    public final SimpleAlertFragment alert;

    public ReplaceDamagedCardRetryClickListener(SimpleAlertFragment simpleAlertFragment) {
        this.alert = simpleAlertFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment alert = this.alert;
        alert.dismiss();
        // The lookup happens after dismiss, so the owner check does not depend on the alert still
        // showing.
        LifecycleOwner owner = Utils.findParentListener(alert);
        if (owner instanceof ReplaceDamagedCardViewProviderListener) {
            ReplaceDamagedCardViewProviderListener listener = (ReplaceDamagedCardViewProviderListener) owner;
            if (view.getId() == R.id.positive) {
                // This is the same callback the first replacement alert uses, so a retry goes
                // through the same owner path.
                listener.onReplaceCard();
                return;
            }
            if (view.getId() == R.id.negative) {
                listener.onCancelReplaceDamagedCard();
            }
        }
    }
}
