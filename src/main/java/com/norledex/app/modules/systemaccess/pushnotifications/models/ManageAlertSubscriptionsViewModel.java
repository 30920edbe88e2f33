/*
 * Keeps the alert-subscription screen's state in a ViewModel: the subscriptions and their mapping
 * each sit in a MutableLiveData for observers, and the statement preferences and a rules object
 * are plain fields. The rules object is built lazily from whatever mapping is current at that
 * moment. Later mapping updates are pushed into it, so rules and LiveData stay in step. The
 * setters use LiveData.setValue, so they must be called on the main thread.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsRules;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreferences;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;

public class ManageAlertSubscriptionsViewModel extends ViewModel {

    public StatementPreferences statementPreferences;
    public ManageAlertSubscriptionsRules rules;

    public MutableLiveData<AlertSubscriptionsMapping> mappingLiveData = new MutableLiveData<>();
    public MutableLiveData<AlertSubscriptions> subscriptionsLiveData = new MutableLiveData<>();

    public LiveData<AlertSubscriptions> getAlertSubscriptionsLiveData(){
        if(subscriptionsLiveData == null){
            subscriptionsLiveData = new MutableLiveData<>();
        }
        return subscriptionsLiveData;
    }

    public AlertSubscriptions getManageAlertSubscriptions() {
        // Returns null until setManageAlertSubscriptions has been called.
        return subscriptionsLiveData.getValue();
    }

    public AlertSubscriptionsMapping getManageAlertSubscriptionsMapping() {
        return mappingLiveData.getValue();
    }

    public LiveData<AlertSubscriptionsMapping> getManageAlertSubscriptionsMappingLiveData(){
        if(mappingLiveData == null){
            mappingLiveData = new MutableLiveData<>();
        }
        return mappingLiveData;
    }

    public ManageAlertSubscriptionsRules getManageAlertSubscriptionsRules(){
        if(rules == null){
            // If this runs before any mapping is set, the rules start with a null mapping;
            // setManageAlertSubscriptionsMapping later fills it in through setMapping.
            rules = new ManageAlertSubscriptionsRules(mappingLiveData.getValue());
        }
        return rules;
    }

    public StatementPreferences getStatementPreferences() {
        return statementPreferences;
    }

    public void setManageAlertSubscriptions(AlertSubscriptions alertsSettings) {
        subscriptionsLiveData.setValue(alertsSettings);
    }

    public void setManageAlertSubscriptionsMapping(AlertSubscriptionsMapping alertsMapping) {
        // Observers are notified first, and the rules are updated only if they were already
        // created; otherwise they pick up this value on first access.
        mappingLiveData.setValue(alertsMapping);
        if(rules != null){
            rules.setMapping(alertsMapping);
        }
    }

    public void setStatementPreferences(StatementPreferences statementPreferences) {
        this.statementPreferences = statementPreferences;
    }
}
