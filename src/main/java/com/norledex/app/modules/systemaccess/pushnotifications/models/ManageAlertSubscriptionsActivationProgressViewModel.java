/*
 * Holds the single AlertSubscription shown during activation progress in a MutableLiveData, so a
 * screen can either read it directly or observe it through getAlertSubscriptionLiveData.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;

public class ManageAlertSubscriptionsActivationProgressViewModel extends ManageAlertSusbcriptionsBaseViewModel
{
    public final MutableLiveData<AlertSubscription> alertSubscriptionData = new MutableLiveData<>();

    public AlertSubscription getAlertSubscription()
    {
        return alertSubscriptionData.getValue();
    }

    public void setAlertSubscription(AlertSubscription alertSubscription)
    {
        // setValue must run on the main thread, as LiveData requires.
        this.alertSubscriptionData.setValue(alertSubscription);
    }

    public LiveData<AlertSubscription> getAlertSubscriptionLiveData()
    {
        return alertSubscriptionData;
    }
}
