/*
 * Runs the alerts screens as Compose content inside a drawer activity and picks the start screen
 * from the launch intent. onCreate reads the subtopic and channel extras and the banner flag, then
 * hands them to ComposableScreenLambda. getDeeplinkRoute, reachable through its static accessor,
 * stores any subtopic in the view model before it chooses the route. AlertsActionInvoker calls the
 * public navigation and logging methods by action number, and the nav controller is set from
 * outside through setNavController.
 */
package com.norledex.app.alerts;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavHostController;

import app.navigation.ComposableScreenLambda;

import com.norledex.android.mobi.banking.BundleConstants;
import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.LauncherActions;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyConstants;
import com.norledex.android.mobi.banking.modules.appboy.LazyAppBoy;
import com.norledex.android.mobi.banking.modules.appboy.LazyAppBoyKt;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.alerts.ui.screens.AlertsScreensRoutes;
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;
import com.norledex.framework.controllers.actionbar.ActionbarController;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.functions.Function2;

/**
 * Hosts the alerts and marketing preferences screens in Compose. A marketing preferences deep link
 * hands its subtopic and channel in the extras and opens on that subtopic; otherwise the alerts
 * landing screen opens.
 */
@AndroidEntryPoint
public class AlertsActivity extends Hilt_AlertsActivity {

    /**
     * Resolved only when logAppBoyEvent first calls getValue, not when the activity is built.
     */
    private final LazyAppBoy appBoyLogger = LazyAppBoyKt.appBoyLogger(this);

    /**
     * Filled on the first call to getMarketingPreferencesViewModel; every use in this class goes
     * through that getter, so the field is never read while null.
     */
    private MarketingPreferencesViewModel marketingPreferencesViewModel;

    /**
     * Stays null until setNavController runs; onBackArrowPressed treats null as nothing left to
     * pop.
     */
    private NavHostController navController;

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.SETTINGS_MANAGE_MY_ALERT;
    }

    @Override
    public boolean hasDrawer() {
        return true;
    }

    @Override
    public boolean hasActionBarBack() {
        return false;
    }

    /**
     * The Compose screens draw their own top bars.
     */
    @Override
    public ActionbarController createActionbarController() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra may be missing and come back null; a null or empty subtopic later sends the
        // screen to the alerts landing route.
        String subtopic = getIntent().getStringExtra(BundleConstants.KEY_SUBTOPIC_PARAM);
        String channel = getIntent().getStringExtra(BundleConstants.KEY_DELIVERY_CHANNEL_PARAM);
        // Read once, from the state flow's value at this moment, so later changes to the flow do
        // not change what is passed to the screen lambda.
        boolean showAlertChangesBanner = getMarketingPreferencesViewModel().getStateFlow().getValue().getShouldDisplayAlertChangesBanner();
        // The screen lambda captures this activity and the three values above, so the start route
        // and the banner choice are fixed by what onCreate read.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(808106782, true,
                new ComposableScreenLambda(this, subtopic, channel, showAlertChangesBanner)));
    }

    public MarketingPreferencesViewModel getMarketingPreferencesViewModel() {
        // A ViewModelProvider over this activity returns the same view model for the activity's
        // whole lifetime, including across recreation, so the cache only spares repeated lookups.
        if (marketingPreferencesViewModel == null) {
            marketingPreferencesViewModel = new ViewModelProvider(this).get(MarketingPreferencesViewModel.class);
        }
        return marketingPreferencesViewModel;
    }

    public NavHostController getNavController() {
        return navController;
    }

    public void setNavController(NavHostController navController) {
        this.navController = navController;
    }

    /**
     * A deep link subtopic (with its optional channel) is handed to the view model and opens the
     * subtopic screen; without one the alerts landing screen is the start.
     */
    private String getDeeplinkRoute(String subtopic, String channel) {
        // TextUtils.isEmpty is true for both null and an empty string, so a missing extra behaves
        // like an empty one.
        if (TextUtils.isEmpty(subtopic)) {
            return AlertsScreensRoutes.AlertsLandingScreen.INSTANCE.getRoute();
        }
        getMarketingPreferencesViewModel().setSubtopicParam(subtopic);
        // The channel is stored as it is, even when it is null or empty.
        getMarketingPreferencesViewModel().setDeliveryChannelParam(channel);
        return AlertsScreensRoutes.SubtopicScreen.INSTANCE.getRoute();
    }

    /**
     * Static bridge that lets code outside this class reach the private route method; it has the
     * same effect, including the writes to the view model.
     */
    public static String _access$getDeeplinkRoute(AlertsActivity activity, String subtopic, String channel) {
        return activity.getDeeplinkRoute(subtopic, channel);
    }

    public void launchBalanceAlerts() {
        ActivityExtensionsKt.navigateLauncherAction(this, LauncherActions.MANAGE_ALERTS, null, 0);
    }

    public void launchDigitalPrivacyPreferences() {
        ActivityExtensionsKt.navigateLauncherAction(this, LauncherActions.DIGITAL_PREFERENCES, null, 0);
    }

    public void navigateToContactInfoUpdatePage() {
        startMyProfile();
    }

    public void navigateToDeviceSettings() {
        Intent intent = new Intent();
        // DeepLinkHelper fills in the otherwise empty intent before it is started.
        new DeepLinkHelper().preparePushNotificationSettings(intent);
        startActivity(intent);
    }

    public void logAppBoyEvent(String eventName) {
        appBoyLogger.getValue().logCustomAppBoyEvent(eventName, null);
    }

    public void logManageMyAlerts() {
        logAppBoyEvent(AppBoyConstants.PAGE_CAMPAIGN_MANAGE_MY_ALERTS);
    }

    public void logBalanceAlerts() {
        logAppBoyEvent(AppBoyConstants.PAGE_CAMPAIGN_BALANCE_ALERTS);
    }

    public void logMarketingPreferences() {
        logAppBoyEvent(AppBoyConstants.PAGE_CAMPAIGN_MARKETING_PREFERENCES);
    }

    public void logSelectedSubtopic() {
        // The event name comes from the view model's current subtopic, so it reflects whatever
        // subtopic was last set there.
        logAppBoyEvent(getMarketingPreferencesViewModel().getAppBoyLoggerConstantForSubtopics());
    }

    public void logSelectedDeliveryChannel() {
        logAppBoyEvent(getMarketingPreferencesViewModel().getAppBoyLoggerConstantForDeliveryChannels());
    }

    /**
     * Back from the first screen of the graph leaves the activity.
     */
    public void onBackArrowPressed() {
        // popBackStack returns false when nothing is left to pop, so back from the start screen
        // closes the activity, and so does back before a nav controller is set.
        if (navController == null || !navController.popBackStack()) {
            finish();
        }
    }
}
