/*
 * Holds a user's alert subscriptions in transaction, insight, ignite, fraud and reminder arrays,
 * plus thresholds and user qualifiers. getAlertsByType and setAlertsByType route an AlertType to
 * the matching array. Low-balance alerts have no array of their own: they are derived from the
 * reminder alerts through LowBalanceAlertHelpers, so they can be read by type but not set.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

import androidx.annotation.NonNull;

import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.LowBalanceAlertHelpers;

import java.util.Map;

public class AlertSubscriptions
{
    /**
     * Declared as a raw Map; getThresholds and setThresholds expose it as Map<String, String>, an
     * unchecked view.
     */
    public Map     thresholds;
    public String[] userQualifiers;
    public AlertSubscription[] transactionAlerts;
    public AlertSubscription[] insightAlerts;
    public AlertSubscription[] igniteAlerts;
    public AlertSubscription[] fraudAlerts;
    public AlertSubscription[] reminderAlerts;

    public Map<String, String> getThresholds ()
    {
        return this.thresholds;
    }

    public String[] getUserQualifiers ()
    {
        return this.userQualifiers;
    }

    public AlertSubscription[] getInsightAlerts()
    {
        return this.insightAlerts;
    }

    public AlertSubscription[] getIgniteAlerts()
    {
        return this.igniteAlerts;
    }

    public AlertSubscription[] getTransactionAlerts ()
    {
        return this.transactionAlerts;
    }

    public AlertSubscription[] getFraudAlerts ()
    {
        return this.fraudAlerts;
    }

    public void setThresholds (Map<String, String> value)
    {
        this.thresholds = value;
    }

    public void setUserQualifiers (String[] value)
    {
        this.userQualifiers = value;
    }

    public void setInsightAlerts (AlertSubscription[] value)
    {
        this.insightAlerts = value;
    }

    public void setIgniteAlerts (AlertSubscription[] value)
    {
        this.igniteAlerts = value;
    }

    public void setTransactionAlerts (AlertSubscription[] value)
    {
        this.transactionAlerts = value;
    }

    public void setFraudAlerts (AlertSubscription[] value)
    {
        this.fraudAlerts = value;
    }

    public void setReminderAlerts (AlertSubscription[] value)
    {
        this.reminderAlerts = value;
    }

    public AlertSubscription[] getReminderAlerts()
    {
        return reminderAlerts;
    }

    /**
     * Returns the stored array for the given type, or a new empty array for a type with no case;
     * the low-balance case is computed on each call rather than stored.
     */
    @NonNull
    public AlertSubscription[] getAlertsByType(AlertType alertType)
    {
        switch (alertType) {
            case ALERT_TYPE_TRANSACTION:
                return getTransactionAlerts();
            case ALERT_TYPE_INSIGHTS:
                return getInsightAlerts();
            case ALERT_TYPE_IGNITE:
                return getIgniteAlerts();
            case ALERT_TYPE_FRAUD:
                return getFraudAlerts();
            case ALERT_TYPE_REMINDER:
                return getReminderAlerts();
            case ALERT_TYPE_LOW_BALANCE:
                return getLowBalanceAlerts();
            default:
                return new AlertSubscription[]{};
        }
    }

    /**
     * Low-balance and any other type without a case fall through to default and change nothing, so
     * changing low-balance alerts means setting the reminder array.
     */
    public void setAlertsByType(AlertType alertType, AlertSubscription[] alerts)
    {
        switch (alertType) {
            case ALERT_TYPE_TRANSACTION:
                setTransactionAlerts(alerts);
                break;
            case ALERT_TYPE_FRAUD:
                setFraudAlerts(alerts);
                break;
            case ALERT_TYPE_INSIGHTS:
                setInsightAlerts(alerts);
                break;
            case ALERT_TYPE_IGNITE:
                setIgniteAlerts(alerts);
                break;
            case ALERT_TYPE_REMINDER:
                setReminderAlerts(alerts);
                break;
            default:
                break;
        }
    }

    /**
     * Derived from reminderAlerts by LowBalanceAlertHelpers on every call, so it reflects the
     * reminder array as it stands.
     */
    public AlertSubscription[] getLowBalanceAlerts()
    {
        return LowBalanceAlertHelpers.findLowBalanceAlertsSubscription(this.reminderAlerts);
    }

    /**
     * Places ignite alerts first, then insight alerts: 2 ignite and 3 insight alerts give a
     * 5-element array with the insights at indices 2 to 4. Both arrays must be set, because a null
     * one throws NullPointerException. The array is new, but its elements are shared with this
     * object.
     */
    public AlertSubscription[] getIgniteInsightsAlerts() {
        AlertSubscription[] igniteAndInsights = new AlertSubscription[insightAlerts.length + igniteAlerts.length];
        System.arraycopy(igniteAlerts, 0, igniteAndInsights, 0, igniteAlerts.length);
        System.arraycopy(insightAlerts, 0, igniteAndInsights, igniteAlerts.length, insightAlerts.length);
        return igniteAndInsights;
    }
}
