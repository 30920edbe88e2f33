/*
 * Tracks five alert subscription fetches: fraud, transaction, reminder, insights and ignite. Each
 * has a result field and a completion flag, and fetchingBegun marks that fetching has started.
 * Callers store each result and flag through the setters and check arePrimaryFetchesComplete,
 * which looks only at the fraud, transaction and reminder flags. All state is held in plain public
 * fields with no LiveData, so nothing is notified of changes and readers see updates only by
 * calling the getters.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.models;

import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;

public class ManageAlertSubscriptionsDownloadProgressModel extends ViewModel
{
    public AlertSubscriptions fraudAlertSubscriptions;
    public AlertSubscriptions transactionAlertSubscriptions;
    public AlertSubscriptions reminderAlertSubscriptions;
    public AlertSubscriptions insightAlertSubscriptions;
    public AlertSubscriptions igniteAlertSubscriptions;
    /**
     * Cleared by reset() but never by reset(AlertType...).
     */
    public boolean fetchingBegun;
    public boolean fraudFetchComplete;
    public boolean transactionFetchComplete;
    public boolean reminderFetchComplete;
    public boolean insightsFetchComplete;
    public boolean igniteFetchComplete;

    /**
     * Reset the subscriptions and the fetching, fraud, transaction and reminder flags stored for the progress screen.
     */
    public void reset()
    {
        // All five subscription fields are nulled, but of the flags only fetchingBegun and the
        // fraud, transaction and reminder flags are cleared. insightsFetchComplete and
        // igniteFetchComplete keep their values unless reset(AlertType...) is called with
        // ALERT_TYPE_INSIGHTS or ALERT_TYPE_IGNITE.
        fraudAlertSubscriptions = null;
        transactionAlertSubscriptions = null;
        reminderAlertSubscriptions = null;
        insightAlertSubscriptions = null;
        igniteAlertSubscriptions = null;
        fetchingBegun = false;
        fraudFetchComplete = false;
        transactionFetchComplete = false;
        reminderFetchComplete = false;
    }

    /**
     * Reset the specified AlertTypes data stored in the viewModel.
     * @param types The AlertType to be reset.
     */
    public void reset(AlertType... types)
    {
        // Types are handled one at a time, so a duplicate clears the same pair twice and an empty
        // call changes nothing. A null element throws NullPointerException at the switch.
        for(AlertType type : types)
        {
            switch (type)
            {
                case ALERT_TYPE_FRAUD:
                    fraudFetchComplete = false;
                    fraudAlertSubscriptions = null;
                    break;
                case ALERT_TYPE_TRANSACTION:
                    transactionFetchComplete = false;
                    transactionAlertSubscriptions = null;
                    break;
                case ALERT_TYPE_REMINDER:
                    reminderFetchComplete = false;
                    reminderAlertSubscriptions = null;
                    break;
                case ALERT_TYPE_INSIGHTS:
                    insightsFetchComplete = false;
                    insightAlertSubscriptions = null;
                    break;
                case ALERT_TYPE_IGNITE:
                    igniteFetchComplete = false;
                    igniteAlertSubscriptions = null;
                    break;
                // Any AlertType other than these five is ignored.
                default:
                    break;
            }
        }
    }

    public boolean arePrimaryFetchesComplete()
    {
        // Example: with fraud and reminder done but transaction pending, this returns false. The
        // insights and ignite flags never affect the result.
        return this.fraudFetchComplete && this.reminderFetchComplete && this.transactionFetchComplete;
    }

    public boolean isFetchingBegun()
    {
        return fetchingBegun;
    }

    public void setFetchingBegun(boolean fetchingBegun)
    {
        this.fetchingBegun = fetchingBegun;
    }

    public void setFraudAlertSubscriptions(AlertSubscriptions fraudAlertSubscriptions)
    {
        this.fraudAlertSubscriptions = fraudAlertSubscriptions;
    }

    public void setTransactionAlertSubscriptions(AlertSubscriptions transactionAlertSubscriptions)
    {
        this.transactionAlertSubscriptions = transactionAlertSubscriptions;
    }

    public void setReminderAlertSubscriptions(AlertSubscriptions reminderAlertSubscriptions)
    {
        this.reminderAlertSubscriptions = reminderAlertSubscriptions;
    }

    public void setInsightAlertSubscriptions(AlertSubscriptions insightAlertSubscriptions)
    {
        this.insightAlertSubscriptions = insightAlertSubscriptions;
    }

    public void setIgniteAlertSubscriptions(AlertSubscriptions igniteAlertSubscriptions)
    {
        this.igniteAlertSubscriptions = igniteAlertSubscriptions;
    }

    public void setFraudFetchComplete(boolean fraudFetchComplete)
    {
        this.fraudFetchComplete = fraudFetchComplete;
    }

    public void setTransactionFetchComplete(boolean transactionFetchComplete)
    {
        this.transactionFetchComplete = transactionFetchComplete;
    }

    public void setReminderFetchComplete(boolean reminderFetchComplete)
    {
        this.reminderFetchComplete = reminderFetchComplete;
    }

    public void setInsightsFetchComplete(boolean insightsFetchComplete)
    {
        this.insightsFetchComplete=insightsFetchComplete;
    }

    public void setIgniteFetchComplete(boolean igniteFetchComplete)
    {
        this.igniteFetchComplete=igniteFetchComplete;
    }

    public boolean isInsightsFetchComplete()
    {
        return insightsFetchComplete;
    }

    public boolean isIgniteFetchComplete()
    {
        return igniteFetchComplete;
    }

    public AlertSubscriptions getFraudAlertSubscriptions()
    {
        return fraudAlertSubscriptions;
    }

    public AlertSubscriptions getTransactionAlertSubscriptions()
    {
        return transactionAlertSubscriptions;
    }

    public AlertSubscriptions getReminderAlertSubscriptions()
    {
        return reminderAlertSubscriptions;
    }

    public AlertSubscriptions getInsightAlertSubscriptions()
    {
        return insightAlertSubscriptions;
    }

    public AlertSubscriptions getIgniteAlertSubscriptions()
    {
        return igniteAlertSubscriptions;
    }
}
