/*
 * Groups alert mappings by category as Gson reads them from JSON, one array per category, and
 * finds a mapping by alert type and purpose code. getMappingsByType is the hub: both
 * getMappingByPurpose overloads search the array it returns, low balance entries are derived from
 * the reminder array rather than a key of their own, and getSubCategoryByPurposeCode tells ignite
 * and insight codes apart.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications.mapping;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertSubscriptionsMapping implements Serializable {

    @SerializedName("fraudAlerts")
    private AlertSubscriptionMapping[] fraudAlerts;

    @SerializedName("transactionAlerts")
    private AlertSubscriptionMapping[] transactionAlerts;

    @SerializedName("reminderAlerts")
    private AlertSubscriptionMapping[] reminderAlerts;

    @SerializedName("insightAlerts")
    private AlertSubscriptionMapping[] insightAlerts;

    @SerializedName("igniteAlerts")
    private AlertSubscriptionMapping[] igniteAlerts;

    public AlertSubscriptionMapping[] getFraudAlerts() {
        return fraudAlerts;
    }

    public AlertSubscriptionMapping[] getIgniteAlerts() {
        return igniteAlerts;
    }

    /**
     * Builds a new array with ignite mappings first, then insight mappings; with 2 ignite and 3
     * insight entries the result has length 5, ignite at indexes 0 to 1 and insights at 2 to 4.
     * The elements are the same mapping objects, not copies.
     */
    public AlertSubscriptionMapping[] getIgniteInsightsAlerts() {
        AlertSubscriptionMapping[] dest = new AlertSubscriptionMapping[insightAlerts.length + igniteAlerts.length];
        System.arraycopy(igniteAlerts, 0, dest, 0, igniteAlerts.length);
        System.arraycopy(insightAlerts, 0, dest, igniteAlerts.length, insightAlerts.length);
        return dest;
    }


    public AlertSubscriptionMapping[] getInsightAlerts() {
        return insightAlerts;
    }

    public AlertSubscriptionMapping[] getLowBalanceAlerts() {
        return LowBalanceAlertHelpers.findLowBalanceAlertsMappings(reminderAlerts);
    }

    /**
     * News, sent, reply and legacy alert types fall to default and get an empty array, so a
     * purpose lookup on them returns null instead of failing.
     */
    public AlertSubscriptionMapping[] getMappingsByType(AlertType alertType) {
        switch (alertType) {
            case ALERT_TYPE_FRAUD:
                return fraudAlerts;
            case ALERT_TYPE_IGNITE:
                return igniteAlerts;
            case ALERT_TYPE_INSIGHTS:
                return insightAlerts;
            case ALERT_TYPE_LOW_BALANCE:
                return getLowBalanceAlerts();
            case ALERT_TYPE_REMINDER:
                return reminderAlerts;
            case ALERT_TYPE_TRANSACTION:
                return transactionAlerts;
            default:
                return new AlertSubscriptionMapping[0];
        }
    }

    public AlertSubscriptionMapping[] getReminderAlerts() {
        return reminderAlerts;
    }

    public AlertSubscriptionMapping[] getTransactionAlerts() {
        return transactionAlerts;
    }

    /**
     * Returns the first mapping in array order whose purpose code equals purposeCode; calling
     * equals on purposeCode means a mapping with a null code simply does not match.
     */
    @Nullable
    public AlertSubscriptionMapping getMappingByPurpose(AlertType alertType, @NonNull String purposeCode){
        AlertSubscriptionMapping mapping = null;
        for (AlertSubscriptionMapping m: getMappingsByType(alertType)){
            if(purposeCode.equals(m.getPurposeCode())){
                mapping = m;
                break;
            }
        }
        return mapping;
    }

    /**
     * Like the overload above, but the product category must also match, so two mappings that
     * share a purpose code can be told apart by category.
     */
    @Nullable
    public AlertSubscriptionMapping getMappingByPurpose(AlertType alertType,
                                                        @NonNull String purposeCode,
                                                        @NonNull AlertSubscriptionProductCategory productCategory){
        for (AlertSubscriptionMapping mapping: getMappingsByType(alertType)){
            if(purposeCode.equals(mapping.getPurposeCode()) && productCategory.equals(mapping.getProductCategory())){
                return mapping;
            }
        }
        return null;
    }

    public void setTransactionAlerts(AlertSubscriptionMapping[] transactionAlerts) {
        this.transactionAlerts = transactionAlerts;
    }

    /**
     * Searches ignite mappings before insight ones, so a code present in both returns the ignite
     * category name PLANANDINSIGHTS; otherwise it returns INSIGHTS, or an empty string when
     * neither array holds the code.
     */
    public String getSubCategoryByPurposeCode(String purposeCode) {
        for (AlertSubscriptionMapping alertKey : igniteAlerts) {
            if (alertKey.getPurposeCode().equals(purposeCode)) {
                return AlertType.ALERT_TYPE_IGNITE.getCategoryName();
            }
        }
        for (AlertSubscriptionMapping alertKey : insightAlerts) {
            if (alertKey.getPurposeCode().equals(purposeCode)) {
                return AlertType.ALERT_TYPE_INSIGHTS.getCategoryName();
            }
        }
        return "";
    }
}
