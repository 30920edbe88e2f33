/*
 * Base screen of the alert subscription settings. When the service layer is set up, it registers
 * the alert subscription request helper and keeps it in requestHelper. It also exposes the
 * manage-alerts analytics package and marks the matching drawer entry.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ManageAlertSubscriptionsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.ebanking.helpers.systemaccess.pushnotifications.AlertSubscriptionRequestHelper;

/**
 * Screen of the alert settings that the subscription lists act through: it registers the alert
 * subscription requests and holds the alert analytics.
 */
public class ManageAlertSubscriptionsActivity extends ParityActivity {

    /**
     * Looked up once when the activity object is constructed, before any lifecycle method runs.
     */
    public final ManageAlertSubscriptionsAnalyticsTracking analyticsTracking =
            BANKING.getUtilities().getAnalyticsTrackingManager().getManageAlertSubscriptionsPackage();

    public AlertSubscriptionRequestHelper requestHelper;

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        // requestHelper stays null until this runs, so subscription requests can only be made
        // after service layer setup.
        requestHelper = (AlertSubscriptionRequestHelper) getRequestHelpers().registerHelper(AlertSubscriptionRequestHelper.class);
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.SETTINGS_MANAGE_MY_ALERT;
    }
}
