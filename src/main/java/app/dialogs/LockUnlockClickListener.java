/*
 * Sends a click on a lock or unlock confirmation alert to whichever parent of the alert implements
 * the card listener. The positive button unlocks the card, the negative one opens the lost or
 * stolen card banner, and any other view reports a dismissal.
 */
package app.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.listeners.LockUnlockCardViewProviderListener;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

public final class LockUnlockClickListener implements View.OnClickListener {
    public final SimpleAlertFragment alert;
    public final boolean isLockConfirmation;

    public LockUnlockClickListener(SimpleAlertFragment simpleAlertFragment, boolean isLockConfirmation) {
        this.alert = simpleAlertFragment;
        this.isLockConfirmation = isLockConfirmation;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment alert = this.alert;
        LifecycleOwner owner = Utils.findParentListener(alert);
        // instanceof is false for null too, so with no matching parent the click is ignored and
        // the alert stays open.
        if (owner instanceof LockUnlockCardViewProviderListener) {
            alert.dismiss();
            LockUnlockCardViewProviderListener listener = (LockUnlockCardViewProviderListener) owner;
            if (view.getId() == R.id.positive) {
                listener.onUnlockCard(false);
                return;
            }
            if (view.getId() == R.id.negative) {
                listener.launchReplaceLostStolenCardLockedCardBanner();
                return;
            }
            // Only views that are neither positive nor negative get here, and the stored flag
            // picks which dismissal callback runs.
            if (this.isLockConfirmation) {
                listener.onDismissLockConfirmation();
                return;
            }
            listener.onDismissUnlockConfirmation();
        }
    }
}
