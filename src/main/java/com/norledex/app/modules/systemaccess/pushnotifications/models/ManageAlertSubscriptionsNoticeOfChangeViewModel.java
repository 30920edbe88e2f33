/*
 * Holds, as plain fields, the mapping, the statement preferences and the alert method chosen for
 * each product type. Changes are not observable, and each getter returns exactly what was last
 * set, or null before any set.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.models;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreferences;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;

import java.util.HashMap;

/**
 * A ViewModel that stores the Alert Subscription data used within the Notice Of Change Alert screen.
 */
public class ManageAlertSubscriptionsNoticeOfChangeViewModel extends ManageAlertSusbcriptionsBaseViewModel
{

    public AlertSubscriptionMapping mapping;
    public StatementPreferences statementPreferences;
    /**
     * Keyed by AlertSubscriptionProductType. The setter stores the caller's map itself, so later
     * edits to that map show through the getter.
     */
    public HashMap<AlertSubscriptionProductType,String> selectedAlertMethods;


    public AlertSubscriptionMapping getMapping()
    {
        return mapping;
    }

    public HashMap<AlertSubscriptionProductType, String> getSelectedAlertMethods()
    {
        return selectedAlertMethods;
    }

    public void setMapping(AlertSubscriptionMapping mapping)
    {
        this.mapping = mapping;
    }

    public void setSelectedAlertMethods(HashMap<AlertSubscriptionProductType, String> selectedAlertMethods)
    {
        this.selectedAlertMethods = selectedAlertMethods;
    }

    public void setStatementPreferences(StatementPreferences statementPreferences)
    {
        this.statementPreferences = statementPreferences;
    }

    public StatementPreferences getStatementPreferences()
    {
        return statementPreferences;
    }
}
