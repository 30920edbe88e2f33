/*
 * Routes a button click in the transaction-alert onboarding flow to the generator's listener,
 * choosing the callback by an action code fixed at construction.
 */
package app.onboarding.alerts;

import android.view.View;

import com.norledex.app.modules.systemaccess.signon.onboarding.TransactionAlertOnBoardingFlowGenerator;

public final class TransactionAlertClickListener implements View.OnClickListener {

    public final int action;

    public final TransactionAlertOnBoardingFlowGenerator generator;

    public TransactionAlertClickListener(TransactionAlertOnBoardingFlowGenerator generator, int action) {
        this.action    = action;
        this.generator = generator;
    }
    /**
     * Action 1 deep-links to manage alerts, action 0 means remind me later, and any other code
     * declines. If the generator has no listener, the click does nothing.
     */
    @Override public void onClick(View v) {
        {
            switch (action) {
                default: {
                    if (this.generator.listener != null) {
                        this.generator.listener.declineTransactionAlert();
                    }
                    return;
                }
                case 0: {
                    if (this.generator.listener != null) {
                        this.generator.listener.remindMeLaterTransactionAlert();
                    }
                    return;
                }
                case 1: {
                    if (this.generator.listener != null) {
                        this.generator.listener.deeplinkToManageTransactionAlert();
                    }
                    return;
                }
            }
        }
    }
}
