/*
 * Tracks global search. Landing-page views are reported with trackState. Cancel and result-tap
 * actions first collect interaction, search-event and search-detail data, then make a single
 * trackAction call. Search details are written into the template before they are added, so they
 * hold the latest call's values until the next reset rebuilds the template from
 * AnalyticsDataFactory.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.GlobalSearchAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.GlobalSearchAnalyticsData;

public class GlobalSearchAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements GlobalSearchAnalytics {

    public GlobalSearchAnalyticsData analyticsData = AnalyticsDataFactory.createGlobalSearchAnalyticsData();

    @Override
    public void resetGlobalTrackStateData(String pageId, int titleId, String productOwnerCode) {
        super.resetGlobalTrackStateData(pageId, titleId, productOwnerCode);
        analyticsData = AnalyticsDataFactory.createGlobalSearchAnalyticsData();
    }

    @Override
    public void trackGlobalSearchCancelAction(String searchTerm, int searchResultSize) {
        addInteractionDataToMap(analyticsData.getCancel().getInteractionAnalyticsData(), false);
        addEventsDataToActionMap("search", analyticsData.getCancel().getEventsAnalyticsData());
        // searchTerm must not be null. The term is lower-cased and the count is stored as text, so
        // 12 results is sent as "12".
        analyticsData.getCancel().getSearch().setTerm(searchTerm.toLowerCase());
        analyticsData.getCancel().getSearch().setResults(String.valueOf(searchResultSize));
        addSearchDataToActionMap(analyticsData.getCancel().getSearch());
        trackAction();
    }

    @Override
    public void trackGlobalSearchFabInjection() {
        // Only adds the interaction, with the flag true. It reports nothing itself because no
        // trackAction call follows.
        addInteractionDataToMap(analyticsData.getFab().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackGlobalSearchItemAction(String searchTerm, int searchResultSize, String drillDownPage) {
        addInteractionDataToMap(analyticsData.getItem().getInteractionAnalyticsData(), false);
        addEventsDataToActionMap("search", analyticsData.getItem().getEventsAnalyticsData());
        // The tapped page name is lower-cased and each space becomes a hyphen, so "Account
        // Details" is sent as "account-details". A null value throws here.
        drillDownPage = drillDownPage.toLowerCase().replace(" ", "-");
        analyticsData.getItem().getSearch().setTerm(searchTerm.toLowerCase());
        analyticsData.getItem().getSearch().setResults(String.valueOf(searchResultSize));
        analyticsData.getItem().getSearch().setPage(drillDownPage);
        // Search data is added only after all three fields are set, so the added object carries
        // this call's term, count and page.
        addSearchDataToActionMap(analyticsData.getItem().getSearch());
        trackAction();
    }

    @Override
    public void trackGlobalSearchLandingState() {
        addPageDataToMap(analyticsData.getLanding().getPage());
        trackState();
    }

    @Override
    public void trackHelpCentreEntryAction() {
        addInteractionDataToMap(analyticsData.getHelpCentreEntry().getInteractionAnalyticsData(), false);
        trackAction();
    }
}
