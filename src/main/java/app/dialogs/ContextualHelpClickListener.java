/*
 * Each of these click listeners is attached to a contextual-help alert. A click dismisses the
 * alert. A positive-button click then reports the help key to whichever owner
 * Utils.findParentListener returns for the alert, and afterwards runs an optional extra listener.
 */
package app.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.listeners.CreditCardContextualHelpAlertCallback;
import com.norledex.app.modules.accounts.listeners.DepositAccountsDetailsInteractionListener;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

public final class ContextualHelpClickListener implements View.OnClickListener {
    public final SimpleAlertFragment alert;
    public final String contextualHelpKey;
    /**
     * Optional and may be null; when it is null, a positive click reaches only the owner
     * callbacks.
     */
    public final View.OnClickListener positiveListener;

    public ContextualHelpClickListener(SimpleAlertFragment simpleAlertFragment, String str, View.OnClickListener onClickListener) {
        this.alert = simpleAlertFragment;
        this.contextualHelpKey = str;
        this.positiveListener = onClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment alert = this.alert;
        // Dismissal comes first and happens for every click, before the owner is looked up.
        alert.dismiss();
        LifecycleOwner owner = Utils.findParentListener(alert);
        // Clicks on any view other than the positive button only dismiss the alert; nothing is
        // forwarded.
        if (view.getId() == R.id.positive) {
            String key = this.contextualHelpKey;
            // If the owner implements both interfaces, only the credit card callback runs. If it
            // implements neither, no owner callback runs, but the extra listener below still does.
            if (owner instanceof CreditCardContextualHelpAlertCallback) {
                ((CreditCardContextualHelpAlertCallback) owner).onContextualHelpPositiveAction(key);
            } else if (owner instanceof DepositAccountsDetailsInteractionListener) {
                ((DepositAccountsDetailsInteractionListener) owner).onOverdraftAccountContextualHelpPositiveAction(key);
            }
            View.OnClickListener positiveListener = this.positiveListener;
            if (positiveListener != null) {
                // Called with a null view, so that listener must not read its argument.
                positiveListener.onClick(null);
            }
        }
    }
}
