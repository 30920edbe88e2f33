/*
 * Reports first-time login and sign-on screens and buttons through the inherited analytics
 * pipeline. Screen methods add a page entry and call trackState. Button methods add an interaction
 * entry with the flag false and call trackAction. All values come from a template built from the
 * raw resource analytics_first_time_login. resetGlobalTrackStateData rebuilds that template after
 * the base reset, so each session starts again from the resource's values.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.FirstTimeLoginAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.FirstTimeLoginAnalyticsData;

public class FirstTimeLoginAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements FirstTimeLoginAnalytics {

    /**
     * The field is public and is replaced on every reset, so any caller holding an older reference
     * keeps the discarded template.
     */
    public FirstTimeLoginAnalyticsData analyticsData = createAnalyticsData(R.raw.analytics_first_time_login, FirstTimeLoginAnalyticsData.class);

    @Override
    public void resetGlobalTrackStateData(String pageId, int titleId, String productOwnerCode) {
        // The base reset runs first and the template is reloaded second; every reset override in
        // this package keeps this order.
        super.resetGlobalTrackStateData(pageId, titleId, productOwnerCode);
        analyticsData = createAnalyticsData(R.raw.analytics_first_time_login, FirstTimeLoginAnalyticsData.class);
    }

    @Override
    public void trackClientAddAccountAction() {
        // Each action method reads its own entry from the template. The add must come before
        // trackAction so that the reported action carries this interaction.
        addInteractionDataToMap(analyticsData.getClientAddAccount().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackClientExploreProductsAction() {
        addInteractionDataToMap(analyticsData.getClientExploreProducts().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackClientRegisterAction() {
        addInteractionDataToMap(analyticsData.getClientRegister().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackClientSignonScreenState() {
        addPageDataToMap(analyticsData.getClientSignonScreen().getPage());
        trackState();
    }

    @Override
    public void trackFirstTimeDownloadWelcomeScreenState() {
        addPageDataToMap(analyticsData.getFirstTimeDownloadWelcomeScreen().getPage());
        trackState();
    }

    @Override
    public void trackFirstTimeLoginHelpAction() {
        addInteractionDataToMap(analyticsData.getFirstTimeLoginHelp().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackFirstTimeSigninState() {
        addPageDataToMap(analyticsData.getFirstTimeSignin().getPage());
        trackState();
    }

    @Override
    public void trackNonClientAddAccountAction() {
        // The non-client variants mirror the client ones but read separate template entries, so
        // client and non-client taps are reported apart.
        addInteractionDataToMap(analyticsData.getNonClientAddAccount().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackNonClientExploreProductsAction() {
        addInteractionDataToMap(analyticsData.getNonClientExploreProducts().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackNonClientLearnCibcAction() {
        addInteractionDataToMap(analyticsData.getNonClientLearnCibc().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackNonClientRegisterAction() {
        addInteractionDataToMap(analyticsData.getNonClientRegister().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackNonClientSignonState() {
        addPageDataToMap(analyticsData.getNonClientSignon().getPage());
        trackState();
    }

    @Override
    public void trackNonClientTakeTourAction() {
        addInteractionDataToMap(analyticsData.getNonClientTakeTour().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackWelcomeEnableLocationAction() {
        addInteractionDataToMap(analyticsData.getWelcomeEnableLocation().getInteractionAnalyticsData(), false);
        trackAction();
    }
}
