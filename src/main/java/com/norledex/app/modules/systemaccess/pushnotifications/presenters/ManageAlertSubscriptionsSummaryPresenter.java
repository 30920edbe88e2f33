/*
 * Builds the summary line for each alert category. The constructor wraps the subscriptions mapping
 * in ManageAlertSubscriptionsRules and keeps the client's subscriptions and flags. Each getter
 * passes its AlertType to getDescriptionText, which asks the rules for the enabled and total
 * counts and picks a string resource from them. The insights getter and getIgniteDescriptionText
 * return the none-on text directly when their flags are off, without consulting the rules.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.presenters;

import android.content.Context;

import androidx.core.util.Pair;
import androidx.databinding.BaseObservable;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsRules;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;

/**
 * Summary of the alert categories: for each category, how many of its alerts are turned on.
 * Insights count only for a client registered for them, and the digital money management
 * (Ignite) alerts only with that feature.
 */
public class ManageAlertSubscriptionsSummaryPresenter extends BaseObservable {

    public final ManageAlertSubscriptionsRules rules;
    public final AlertSubscriptions alertSubscriptions;
    public final boolean isRegisteredForWelviLia;
    public final boolean hasWelviLiaFeature;
    public final boolean hasIgniteFeature;

    public ManageAlertSubscriptionsSummaryPresenter(AlertSubscriptionsMapping alertSubscriptionsMapping,
                                                    AlertSubscriptions alertSubscriptions,
                                                    boolean isRegisteredForWelviLia,
                                                    boolean hasWelviLiaFeature,
                                                    boolean hasIgniteFeature) {
        this.rules = new ManageAlertSubscriptionsRules(alertSubscriptionsMapping);
        this.alertSubscriptions = alertSubscriptions;
        this.isRegisteredForWelviLia = isRegisteredForWelviLia;
        this.hasWelviLiaFeature = hasWelviLiaFeature;
        this.hasIgniteFeature = hasIgniteFeature;
    }

    public String getFraudDescriptionText(Context context) {
        return getDescriptionText(context, AlertType.ALERT_TYPE_FRAUD);
    }

    public String getReminderDescriptionText(Context context) {
        return getDescriptionText(context, AlertType.ALERT_TYPE_REMINDER);
    }

    public String getTransactionDescriptionText(Context context) {
        return getDescriptionText(context, AlertType.ALERT_TYPE_TRANSACTION);
    }

    public String getInsightsDescriptionText(Context context) {
        // Insights need both the feature and the registration. If either is false the text reads
        // none on, even if the subscriptions have insights alerts enabled.
        if (!hasWelviLiaFeature || !isRegisteredForWelviLia) {
            return context.getString(R.string.systemaccess_push_notifications_alert_management_summary_alerts_zero_on);
        }
        return getDescriptionText(context, AlertType.ALERT_TYPE_INSIGHTS);
    }

    public String getIgniteDescriptionText(Context context) {
        if (!hasIgniteFeature) {
            return context.getString(R.string.systemaccess_push_notifications_alert_management_summary_alerts_zero_on);
        }
        return getDescriptionText(context, AlertType.ALERT_TYPE_IGNITE);
    }

    /**
     * None on, all on, or "enabled of total" with the singular form for one alert.
     */
    private String getDescriptionText(Context context, AlertType alertType) {
        // first holds the enabled count and second the category's total.
        Pair<Integer, Integer> numbers = rules.getEnabledAlertNumbers(alertType, alertSubscriptions);
        int enabled = numbers.first;
        int total = numbers.second;
        // Zero is checked before equality, so a category with 0 of 0 alerts reads as none on
        // rather than all on.
        if (enabled == 0) {
            return context.getString(R.string.systemaccess_push_notifications_alert_management_summary_alerts_zero_on);
        }
        if (enabled == total) {
            return context.getString(R.string.systemaccess_push_notifications_alert_management_summary_alerts_all_on);
        }
        // Example: 1 of 4 on picks the singular string with "1" and "4", and 3 of 4 picks the
        // plural with "3" and "4". A result of 4 of 4 has already returned the all-on text above.
        return context.getString(enabled == 1
                        ? R.string.systemaccess_push_notifications_alert_management_summary_alerts_turned_on_singular
                        : R.string.systemaccess_push_notifications_alert_management_summary_alerts_turned_on_plural,
                String.valueOf(enabled), String.valueOf(total));
    }
}
