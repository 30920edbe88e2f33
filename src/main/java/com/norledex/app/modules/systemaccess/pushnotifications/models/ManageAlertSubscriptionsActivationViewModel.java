package com.norledex.app.modules.systemaccess.pushnotifications.models;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;

import java.util.Map;

/**
 * A ViewModel that stores the Alert Subscription data used within the activation screens.
 */
public class ManageAlertSubscriptionsActivationViewModel extends ManageAlertSusbcriptionsBaseViewModel
{
    /**
     * alertType and alertSubscriptionMapping are plain fields, so changes to them are not
     * observable; only the subscription and user are LiveData.
     */
    public AlertType alertType;
    public final MutableLiveData<AlertSubscription> alertSubscriptionData = new MutableLiveData<>();
    public final MutableLiveData<User> userData = new MutableLiveData<>();
    public AlertSubscriptionMapping alertSubscriptionMapping;
    public Map<String,String> thresholds;

    /** @return The alert's name in English.  This could return NULL */
    public String getAlertNameEnglish()
    {
        // Throws NullPointerException if no mapping has been set, or after reset().
        return alertSubscriptionMapping.getContent().getGlossaryTitle().getEn();
    }

    /** @param alertType The type of Alert Subscription that is to be activated */
    public void setType(AlertType alertType)
    {
        this.alertType = alertType;
    }

    /** @return The type of Alert Subscription that is to be activated */
    public AlertType getType()
    {
        return this.alertType;
    }

    /** @param user The detailed information of the user activating the Alert Subscription. Shouldn't be NULL */
    public void setUser(@NonNull User user)
    {
        this.userData.setValue(user);
    }

    /** @return The detailed information of the user activating the Alert Subscription. */
    public User getUser()
    {
        return userData.getValue();
    }

    /** Allow an activation screen to observe changes to the user data. */
    public LiveData<User> getUserLiveData()
    {
        return userData;
    }

    /**
     * Reset the data in the ViewModel so it can be freshly populated and reused.
     */
    public void reset()
    {
        // The user and thresholds are kept across reset().
        alertType = null;
        // setValue must be called on the main thread; observers receive null here.
        alertSubscriptionData.setValue(null);
        alertSubscriptionMapping = null;
    }

    /**
     * Set the current {@link AlertSubscription} object being used within the Alert Subscription screens.
     */
    public void setAlertSubscription(AlertSubscription alertSubscription)
    {
        this.alertSubscriptionData.setValue(alertSubscription);
    }

    /** @return The current {@link AlertSubscription} object being used within the Alert Subscription screens. */
    public AlertSubscription getAlertSubscription()
    {
        return alertSubscriptionData.getValue();
    }

    /** Allow an activation screen to observe changes to the alertSubscription data. */
    public LiveData<AlertSubscription> getAlertSubscriptionLiveData()
    {
        return alertSubscriptionData;
    }

    /** @param alertSubscriptionMapping The mapping object used for the activation screens and subscriptions */
    public void setAlertSubscriptionMapping(AlertSubscriptionMapping alertSubscriptionMapping) {
        this.alertSubscriptionMapping = alertSubscriptionMapping;
    }

    /** @return The mapping object used for the activation screens and subscriptions */
    public AlertSubscriptionMapping getAlertSubscriptionMapping() {
        return alertSubscriptionMapping;
    }

    /**
     * @param thresholds The thresholds to set
     */
    public void setThresholds(Map<String, String> thresholds) {
        this.thresholds = thresholds;
    }

    /**
     * @return The thresholds
     */
    public Map<String, String> getThresholds() {
        return thresholds;
    }
}
