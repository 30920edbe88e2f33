/*
 * Relays LiveData emissions about alert subscriptions from an observer into the view models held
 * by ManageAlertSubscriptionsActivity. The integer type fixed at construction picks how each value
 * is read: 0 treats it as an AlertSubscriptionsMapping for the summary view model, and any other
 * value treats it as AlertSubscriptions that are passed to every view model the activity reports
 * as initialized. Null emissions are ignored. A value of the wrong class for the chosen branch
 * fails its cast with a ClassCastException.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import androidx.lifecycle.Observer;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ManageAlertSubscriptionsObserver implements Observer {

    /**
     * Picks the onChanged branch: 0 handles a mapping, and every other value handles a
     * subscriptions update.
     */
    public final int type;

    public final ManageAlertSubscriptionsActivity activity;

    public ManageAlertSubscriptionsObserver(ManageAlertSubscriptionsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0:
                // The cast is unchecked, so this observer must only be registered on a source that
                // emits AlertSubscriptionsMapping when type is 0.
                AlertSubscriptionsMapping mapping = (AlertSubscriptionsMapping) o;
                if (mapping != null) {
                    // Each target view model is written only after it reports isInitialized, so an
                    // update that arrives earlier is dropped for that model.
                    if (activity.summaryViewModel.isInitialized()) {
                        activity.summaryViewModel.setAlertSubscriptionsMapping(mapping);
                    }
                }

                break;
            default:
                AlertSubscriptions alertSubscriptions = (AlertSubscriptions) o;
                if (alertSubscriptions != null) {
                    if (activity.summaryViewModel.isInitialized()) {
                        activity.summaryViewModel.setAlertSubscriptions(alertSubscriptions);
                    }

                    if (activity.categoryListViewModel.isInitialized()) {
                        AlertSubscription[] alertsByType;
                        // Ignite alerts come from the subscriptions view model when registered for micro mobile insights
                        if (activity.categoryListViewModel.getAlertSubscriptionType() == AlertType.ALERT_TYPE_IGNITE &&
                                activity.summaryViewModel.isRegisteredForWelviLia()) {
                            // In this case the alert list comes from subscriptionsViewModel
                            // instead of the emitted alertSubscriptions.
                            alertsByType = activity.subscriptionsViewModel.getManageAlertSubscriptions().getIgniteInsightsAlerts();
                        } else {
                            alertsByType = alertSubscriptions.getAlertsByType(activity.categoryListViewModel.getAlertSubscriptionType());
                        }

                        // The rows are rebuilt from scratch for the category view model's current
                        // alert type on every emission.
                        final ArrayList rows = activity.createCategoryRows(activity.categoryListViewModel.getAlertSubscriptionType(), alertsByType);
                        activity.categoryListViewModel.setManageAlertSubscriptionRows(rows);
                    }

                    if (activity.lowBalanceAlertsViewModel.isInitialized()) {
                        // Low-balance alerts are grouped by the activity into an insertion-ordered
                        // map before they are handed to their view model.
                        final LinkedHashMap rowMap = activity.groupLowBalanceAlerts(alertSubscriptions.getAlertsByType(AlertType.ALERT_TYPE_LOW_BALANCE));
                        activity.lowBalanceAlertsViewModel.setManageAlertSubscriptionRows(rowMap);
                    }

                    if (activity.activationViewModel.isInitialized()) {
                        // The current alert is read before setAlertSubscription replaces it, and
                        // this code assumes it is non-null. Its purpose code, product type and
                        // product category are then used to find the matching alert in the freshly
                        // emitted list.
                        final AlertSubscription currentAlert = activity.activationViewModel.getAlertSubscription();
                        // Thresholds are refreshed from the same emission, so they stay consistent
                        // with the alert that is re-selected below.
                        activity.activationViewModel.setThresholds(alertSubscriptions.getThresholds());
                        final AlertSubscription[] alertsByType = alertSubscriptions.getAlertsByType(activity.activationViewModel.getType());
                        final AlertSubscription alert = ManageAlertSubscriptionsHelper.getAlertByPurpose(currentAlert.getPurposeCode(), currentAlert.getProductType(), currentAlert.getProductCategory(), alertsByType);
                        activity.activationViewModel.setAlertSubscription(alert);
                    }
                }
                break;
        }
    }
}
