/*
 * Declares the analytics hooks for the shop-with-points alerts flow, covering screen states, user
 * actions and injections. Only the status-action and confirmation-state calls pass a string detail
 * along.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface ShopWithPonitsAlertsAnalytics {

    void trackShopWithPointsAlertsDetailsState();

    void trackShopWithPointsAlertsStatusAction(String status);

    void trackShopWithPointsAlertsConfirmationState(String message);

    void trackShopWithPointsAlertsRemindLaterAction();

    void trackShopWithPointsAlertsNoThanksAction();

    void trackShopWithPointsAlertsConfirmationSettingsInjection();

    void trackShopWithPointsCustomizeAlertInjection();

    void trackManageSpendCategories();

}
