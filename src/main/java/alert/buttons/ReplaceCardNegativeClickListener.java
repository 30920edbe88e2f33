/*
 * Handles a button click in an alert about a lost or stolen card. It looks up the alert's parent
 * listener and then dismisses the alert. If the listener is a
 * ReplaceLostStolenCardViewProviderListener, the negative button reports "call us now" and any
 * other view reports "call us later", both with the locked-card message type.
 */
package alert.buttons;

import android.view.View;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.listeners.ReplaceLostStolenCardViewProviderListener;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenErrorMessageType;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

public final class ReplaceCardNegativeClickListener implements View.OnClickListener {
    public final SimpleAlertFragment fragment;

    public ReplaceCardNegativeClickListener(SimpleAlertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Object listener = Utils.findParentListener(fragment);
        fragment.dismiss();
        // The listener is looked up before dismissing. When it is missing or of another type, the
        // click only closes the alert.
        if (listener instanceof ReplaceLostStolenCardViewProviderListener) {
            ReplaceLostStolenCardViewProviderListener replaceListener = (ReplaceLostStolenCardViewProviderListener) listener;
            int buttonId = v.getId();
            if (buttonId == R.id.negative) {
                replaceListener.onReplaceLostStolenConfirmationCallUsNow(ReplaceLostStolenErrorMessageType.LOCKED_CARD);
            } else {
                replaceListener.onReplaceLostStolenCardConfirmationCallUsLater(ReplaceLostStolenErrorMessageType.LOCKED_CARD);
            }
        }
    }
}
