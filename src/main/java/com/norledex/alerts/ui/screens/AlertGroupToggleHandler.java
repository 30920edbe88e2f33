/*
 * A Boolean callback that switches one group of alerts on or off through the view model, then logs
 * an analytics conversion. Which group is chosen by mode, and mode is set only by which
 * constructor is used. invoke(Object) unboxes its argument and hands it to invoke(boolean), which
 * branches on mode. The fields are read at call time, so the state the callback sees is whatever
 * it holds when the toggle fires.
 */
package com.norledex.alerts.ui.screens;

import com.norledex.alerts.analytics.AlertsAnalyticsTracking;
import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.network.model.AlertCategories;
import com.norledex.network.model.AlertCategoryGrouped;
import com.norledex.network.model.BalanceAlert;
import com.norledex.network.model.GroupedAlerts;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AlertGroupToggleHandler implements Function1 {
    // 0 toggles the low balance alerts, any other value the Ignite alerts
    public final int mode;
    public final AlertsViewModel.AlertsState $alertsState;
    public final AlertsViewModel $alertsViewModel;
    public final AlertsAnalyticsTracking $analyticsTracking;

    /**
     * Taking the state first sets mode 1; the other constructor takes the same three types with
     * the first two swapped, so argument order alone decides which group is toggled.
     */
    public AlertGroupToggleHandler(
            AlertsViewModel.AlertsState alertsState,
            AlertsViewModel alertsViewModel,
            AlertsAnalyticsTracking analyticsTracking) {
        this.mode = 1;
        this.$alertsState = alertsState;
        this.$alertsViewModel = alertsViewModel;
        this.$analyticsTracking = analyticsTracking;
    }

    /**
     * Taking the view model first sets mode 0.
     */
    public AlertGroupToggleHandler(
            AlertsViewModel alertsViewModel,
            AlertsViewModel.AlertsState alertsState,
            AlertsAnalyticsTracking analyticsTracking) {
        this.mode = 0;
        this.$alertsViewModel = alertsViewModel;
        this.$alertsState = alertsState;
        this.$analyticsTracking = analyticsTracking;
    }

    @Override
    public final Object invoke(Object enabled) {
        // A non-Boolean argument throws ClassCastException and a null one throws
        // NullPointerException; Unit.INSTANCE is returned to satisfy the Kotlin function type.
        invoke(((Boolean) enabled).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean enabled) {
        Map map = null;
        List emptyList = null;

        if (mode == 0) {
            Boolean bool = enabled;
            BalanceAlert balanceAlert = $alertsState.getBalanceAlertInfo();
            // With no balance alert info, map stays null and is passed to the view model as null.
            if (balanceAlert != null) {
                map = balanceAlert.getBalanceAlerts();
            }
            $alertsViewModel.turnOnOrOffLowBalanceAlerts(bool, map, AlertCategories.Balance);

            // If the section is S and enabled is true, the label is "alerts:S:on".
            $analyticsTracking.trackAlertsConversion(
                    String.format(
                            "alerts:%s:%s",
                            new Object[]{
                                    $analyticsTracking.getAlertSection(AlertCategories.Balance),
                                    enabled ? "on" : "off"
                            }
                    ),
                    true
            );
            return;
        }

        // Only the first grouped entry of the selected category is used; firstOrNull yields null
        // for an empty list, which then falls back to an empty list.
        GroupedAlerts groupedAlerts = CollectionsKt.firstOrNull(
                $alertsState.getSelectedAlertCategoryGroup().getGroupedAlerts());
        List merged = groupedAlerts != null ? groupedAlerts.getMergedAlerts() : null;
        if (merged == null) {
            merged = CollectionsKt.emptyList();
        }

        // The special group is optional; a null at any level leaves emptyList null, which is then
        // replaced by an empty list.
        AlertCategoryGrouped special = $alertsState.getSpecialSelectedAlertCategoryGroup();
        if (special != null) {
            List specialGroupedAlerts = special.getGroupedAlerts();
            if (specialGroupedAlerts != null) {
                GroupedAlerts specialGrouped = (GroupedAlerts) CollectionsKt.firstOrNull(specialGroupedAlerts);
                if (specialGrouped != null) {
                    emptyList = specialGrouped.getMergedAlerts();
                }
            }
        }
        if (emptyList == null) {
            emptyList = CollectionsKt.emptyList();
        }

        // The two lists are joined in order, selected first, without removing duplicates; 2 and 3
        // alerts give 5.
        List collection2 = CollectionsKt.plus(merged, emptyList);

        AlertsViewModel alertsViewModel = $alertsViewModel;
        AlertCategories alertCategories = AlertCategories.Ignite;
        alertsViewModel.turnOnOrOffGenericAlerts(enabled, collection2, alertCategories);

        $analyticsTracking.trackAlertsConversion(
                String.format(
                        "alerts:%s:%s",
                        new Object[]{
                                $analyticsTracking.getAlertSection(alertCategories),
                                enabled ? "on" : "off"
                        }
                ),
                true
        );
    }
}
