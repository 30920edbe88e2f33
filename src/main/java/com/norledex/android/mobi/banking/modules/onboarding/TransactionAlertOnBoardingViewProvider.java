/*
 * Builds and shows the transaction-alert opt-in and opt-out confirmation dialogs. Both methods do
 * nothing once the weakly held activity has been collected. Otherwise they pick a message from the
 * alert id ("35" or "36") and build a two-button SimpleAlertFragment. The positive button gets a
 * SimpleAlertClickListener, and the negative button gets an AlertButtonClickListener that receives
 * this provider and the alert id. They then attach the caller's dismiss listener and clear any
 * earlier dialog under the shared tag before showing. The Context given to the constructor
 * supplies every string.
 */
package com.norledex.android.mobi.banking.modules.onboarding;

import android.content.Context;

import app.alerts.AlertButtonClickListener;

import com.norledex.android.mobi.banking.R;
import com.norledex.rallaren.contacts.SimpleAlertClickListener;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

import java.lang.ref.WeakReference;

public class TransactionAlertOnBoardingViewProvider
{
    /**
     * Used only for string and resource lookup; it is held strongly for the provider's lifetime,
     * unlike the activity, which callers pass per call as a WeakReference.
     */
    public final Context context;


    public TransactionAlertOnBoardingViewProvider( Context context )
    {
        this.context = context;
    }

    public void transactionAlertOptInAlert( WeakReference<FrameworkActivity> activity, String alertId, SimpleAlertFragment.DismissListener dismissListener )
    {
        if( activity.get() != null ) {

            final Context context = TransactionAlertOnBoardingViewProvider.this.context;

            // Any id other than the two handled below leaves this empty, so the dialog is built
            // with an empty message under the title.
            String alertDescription = "";
            if ("35".equals(alertId)) {
                alertDescription = context.getString(R.string.transaction_alert_opt_in_message_swpa);
            } else if ("36".equals(alertId)) {
                alertDescription = context.getString(R.string.transaction_alert_opt_in_message_rtta);
            }

            SimpleAlertFragment alert = new AlertFragmentFactory.Builder()
                    .addTitle(context.getResources().getString(R.string.transaction_alert_opt_in_title))
                    .addButton(R.id.positive, R.string.transaction_alert_pop_up_primary_button, 0)
                    .addButton(R.id.negative, R.string.transaction_alert_pop_up_secondary_button, 0)
                    .addMessage(alertDescription)
                    .create();

            // The integers handed to each listener are passed through as they are; the opt-in
            // dialog uses 16 and 2, and the opt-out dialog uses 15 and 1.
            alert.setClickListener( R.id.positive, new SimpleAlertClickListener( alert, 16 ) );

            alert.setClickListener( R.id.negative, new AlertButtonClickListener(this, alert, alertId, 2 ) );

            // The caller's listener is attached to this new dialog only, so callers supply a fresh
            // one per dialog.
            alert.setDismissListener( dismissListener );

            // Uses the same tag as show below, so any dialog already shown under that tag is
            // dismissed before the new one appears.
            AlertFragmentFactory.dismissPreviousMessage(activity.get().getSupportFragmentManager(), "TransactionAlertOnBoardingAlert");
            alert.show(activity.get().getSupportFragmentManager(), "TransactionAlertOnBoardingAlert");
        }
    }

    /**
     * Same flow as the opt-in dialog, with the opt-out title, the opt-out message resources and
     * different listener codes.
     */
    public void transactionAlertOptOutAlert( WeakReference<FrameworkActivity> activity, String state, String alertId, SimpleAlertFragment.DismissListener dismissListener )
    {
        if( activity.get() != null ) {
            final Context context = this.context;
            String alertDescription = "";
            if ("35".equals(alertId)) {
                alertDescription = context.getString(R.string.transaction_alert_opt_out_message_swpa);
            } else if ("36".equals(alertId)) {
                alertDescription = context.getString(R.string.transaction_alert_description_rtta);
            }
            SimpleAlertFragment alert = new AlertFragmentFactory.Builder()
                    .addTitle(context.getResources().getString(R.string.transaction_alert_opt_out_title))
                    .addButton(R.id.positive, R.string.transaction_alert_pop_up_primary_button, 0)
                    .addButton(R.id.negative, R.string.transaction_alert_pop_up_secondary_button, 0)
                    .addMessage(alertDescription)
                    .create();

            alert.setClickListener( R.id.positive, new SimpleAlertClickListener( alert, 15 ) );

            alert.setClickListener( R.id.negative, new AlertButtonClickListener( this, alert, alertId, 1 ) );

            alert.setDismissListener( dismissListener );

            AlertFragmentFactory.dismissPreviousMessage( activity.get().getSupportFragmentManager(), "TransactionAlertOnBoardingAlert" );

            alert.show( activity.get().getSupportFragmentManager() );
        }
    }

    /**
     * Callback contract for deep-linking into transaction alerts, carrying whether it is an opt-in
     * and which alert type.
     */
    public interface Listener {
        void deepLinkTransactionAlerts(boolean isOptIn, String alertType);
    }
}
