/*
 * Dismisses the lost-or-stolen-card alert on a click. Only when the clicked view has the positive
 * id and the parent listener is a ReplaceLostStolenCardViewProviderListener does it report "call
 * us later" with the locked-card type.
 */
package alert.buttons;

import android.view.View;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.listeners.ReplaceLostStolenCardViewProviderListener;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenErrorMessageType;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

public final class ReplaceCardPositiveClickListener implements View.OnClickListener {
    public final SimpleAlertFragment fragment;

    public ReplaceCardPositiveClickListener(SimpleAlertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Object listener = Utils.findParentListener(fragment);
        fragment.dismiss();
        if (listener instanceof ReplaceLostStolenCardViewProviderListener) {
            ReplaceLostStolenCardViewProviderListener replaceListener = (ReplaceLostStolenCardViewProviderListener) listener;
            int buttonId = v.getId();
            // Views with any other id only dismiss the alert and notify no listener.
            if (buttonId == R.id.positive) {
                replaceListener.onReplaceLostStolenCardConfirmationCallUsLater(ReplaceLostStolenErrorMessageType.LOCKED_CARD);
            }
        }
    }
}
