/*
 * Handles a click on an alert's button by closing the alert fragment and passing the stored
 * payload to a callback chosen by the action type. Most types get a listener from
 * Utils.findParentListener and act only if it implements the interface that type expects. Type 0
 * uses the fragment's activity instead. The fragment, payload and type are fixed at construction,
 * so each instance serves one alert.
 */
package app.alerts;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.interfaces.ErrorFragmentButtonCallback;
import com.norledex.android.mobi.banking.modules.onboarding.TransactionAlertOnBoardingViewProvider;
import com.norledex.app.modules.accounts.listeners.CreditCardContextualHelpAlertCallback;
import com.norledex.app.modules.accounts.listeners.LockUnlockCardViewProviderListener;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

/**
 * Routes alert button clicks to the parent listener chosen by the action type.
 */
public final class AlertButtonClickListener implements View.OnClickListener {

    /**
     * Action type that sends the click to the hosting activity rather than to a parent listener;
     * it matches the case label for 0 in onClick.
     */
    private static final int AlertFragmentAction_BUTTON_PRESSED = 0;

    /**
     * Selects the branch in onClick; any value without its own case label goes to the lock/unlock
     * card branch.
     */
    public final int actionType;

    public final SimpleAlertFragment fragment;

    public final String payload;

    /**
     * Instantiates a new Alert button click listener.
     *
     * @param fragment The fragment.
     * @param payload  The payload to pass as param.
     * @param type     The action type.
     */
    public AlertButtonClickListener(final TransactionAlertOnBoardingViewProvider ignored,
                                    final SimpleAlertFragment fragment,
                                    final String payload, final int type) {
        // The first constructor argument is not stored, so this overload produces the same state
        // as the three-argument one.
        this.actionType = type;
        this.fragment = fragment;
        this.payload = payload;
    }

    /**
     * Instantiates a new Alert button click listener.
     *
     * @param fragment The fragment.
     * @param payload  The payload to pass as param.
     * @param type     The action type.
     */
    public AlertButtonClickListener(final SimpleAlertFragment fragment,
                                    final String payload, final int type) {
        this.actionType = type;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        // Types 1 to 4 dismiss before the listener lookup. The default branch dismisses only once
        // a lock/unlock listener is found. Type 0 dismisses after its callback runs.
        switch (actionType) {
            case 1:
                fragment.dismiss();
                LifecycleOwner f = Utils.findParentListener(fragment);
                // Types 1 and 2 run the same steps: they deep-link to transaction alerts with
                // false and the payload, whichever button was pressed.
                if (f instanceof TransactionAlertOnBoardingViewProvider.Listener) {
                    ((TransactionAlertOnBoardingViewProvider.Listener) f).deepLinkTransactionAlerts(Boolean.FALSE, payload);
                }
                break;
            case 3:
                fragment.dismiss();
                f = Utils.findParentListener(fragment);
                if (f instanceof CreditCardContextualHelpAlertCallback) {
                    final CreditCardContextualHelpAlertCallback alertCallback = ((CreditCardContextualHelpAlertCallback) f);
                    // Only the positive button triggers the callback; any other button just closes
                    // the alert.
                    if (view.getId() == com.norledex.app.R.id.positive) {
                        alertCallback.onContextualHelpPositiveAction(payload);
                    }
                }
                break;
            case 4:
                fragment.dismiss();
                f = Utils.findParentListener(fragment);
                if (f instanceof CreditCardContextualHelpAlertCallback) {
                    final CreditCardContextualHelpAlertCallback alertCallback = ((CreditCardContextualHelpAlertCallback) f);
                    if (view.getId() == com.norledex.app.R.id.negative) {
                        alertCallback.onContextualHelpPositiveAction(payload);
                    }
                }
                break;
            // Although it sits mid-switch, default still runs only for types with no case label,
            // such as 5 or -1. Its break keeps it from falling into case 2.
            default:
                f = Utils.findParentListener(fragment);
                // If no lock/unlock listener is found, the alert stays open. A click on a view
                // that is neither positive nor negative dismisses the alert with no callback.
                if (f instanceof LockUnlockCardViewProviderListener listener) {
                    fragment.dismiss();
                    if (view.getId() == com.norledex.app.R.id.positive) {
                        listener.onLockCard(payload);
                    } else if (view.getId() == com.norledex.app.R.id.negative) {
                        listener.onCancelLockVerification(payload);
                    }
                }
                break;
            case 2:
                fragment.dismiss();
                f = Utils.findParentListener(fragment);
                if (f instanceof TransactionAlertOnBoardingViewProvider.Listener) {
                    ((TransactionAlertOnBoardingViewProvider.Listener) f).deepLinkTransactionAlerts(Boolean.FALSE, payload);
                }
                break;
            case AlertFragmentAction_BUTTON_PRESSED:
                // Any button other than negative, including positive, goes to the right-hand
                // action.
                if (fragment.getActivity() instanceof ErrorFragmentButtonCallback) {
                    ErrorFragmentButtonCallback activity = (ErrorFragmentButtonCallback) fragment.getActivity();
                    if (view.getId() == R.id.negative) {
                        activity.onErrorFragmentButtonLeftAction(payload, view);
                    } else {
                        activity.onErrorFragmentButtonRightAction(payload, view);
                    }
                }
                // The fragment is dismissed even when the activity does not implement the callback
                // interface.
                fragment.dismiss();
                break;
        }
    }
}
