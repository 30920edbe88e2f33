package com.norledex.app.modules.systemaccess.pushnotifications.models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norledex.android.mobi.banking.extensions.FeatureExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;

/**
 * A ViewModel that stores the Alert Subscription data used within the Alert Summary screens.
 */
public class ManageAlertSubscriptionsSummaryViewModel extends ManageAlertSusbcriptionsBaseViewModel
{
    public final MutableLiveData<AlertSubscriptionsMapping> alertSubscriptionsMappingData = new MutableLiveData<>();
    public final MutableLiveData<AlertSubscriptions> alertSubscriptionsData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> registeredForWelviLiaData = new MutableLiveData<>();

    public ManageAlertSubscriptionsSummaryViewModel()
    {
        // Starts as false rather than null, so observers see a defined value right away.
        registeredForWelviLiaData.setValue(false);
    }

    /**
     * @param subscriptionsMapping The mapping details for Alert Subscriptions that are collected on a different page and used within the summary page.
     */
    public void setAlertSubscriptionsMapping(AlertSubscriptionsMapping subscriptionsMapping)
    {
        this.alertSubscriptionsMappingData.setValue(subscriptionsMapping);
    }

    /** @return The mapping details for Alert Subscriptions that are collected on a different page and used within the summary page. */
    public AlertSubscriptionsMapping getAlertSubscriptionsMapping()
    {
        return alertSubscriptionsMappingData.getValue();
    }

    /** Allow a screen to observe changes to the Alert Subscription Mapping data. */
    public LiveData<AlertSubscriptionsMapping> getAlertSubscriptionsMappingLiveData()
    {
        return alertSubscriptionsMappingData;
    }

    /**
     * @param alertSubscriptions The Alert Subscriptions to be displayed on the Summary page.
     */
    public void setAlertSubscriptions(AlertSubscriptions alertSubscriptions)
    {
        this.alertSubscriptionsData.setValue(alertSubscriptions);
    }

    /** @return The Alert Subscriptions displayed on the Summary page. */
    public AlertSubscriptions getAlertSubscriptions()
    {
        return alertSubscriptionsData.getValue();
    }

    /** Allow a screen to observe changes to the Alert Subscription data. */
    public LiveData<AlertSubscriptions> getAlertSubscriptionsLiveData()
    {
        return alertSubscriptionsData;
    }

    /**
     * @param registered Flag for subscription to Micro Mobile Insights
     */
    public void setRegisteredForWelviLia(boolean registered)
    {
        this.registeredForWelviLiaData.setValue(registered);
    }

    public LiveData<Boolean> getRegisteredForWelviLiaLiveData()
    {
        return registeredForWelviLiaData;
    }

    public boolean isRegisteredForWelviLia()
    {
        // A null value counts as not registered.
        return  (registeredForWelviLiaData != null &&
                Boolean.TRUE.equals(registeredForWelviLiaData.getValue()));
    }

    public boolean hasWelviLiaFeature()
    {
        // Both the drawer rule and the named remote feature flag must be on; hasIgniteFeature
        // below applies the same two checks with its own flag name.
        return BANKING.getRules().getDrawerItemRules().hasWelviLiaFeature() &&
                FeatureExtensionsKt.hasFeature("WelviLiaAlerts");
    }

    public boolean hasIgniteFeature()
    {
        return BANKING.getRules().getDrawerItemRules().hasIgniteFeature() &&
                FeatureExtensionsKt.hasFeature("ignitePlanner");
    }
}
