/*
 * Records analytics for account screens through the inherited tracking package. Most methods fill
 * in a template from the shared myAccountDSRAnalyticsData object, add it to the pending data maps,
 * and then call trackAction or trackState. The two injection methods add interaction data without
 * calling either of those. resetGlobalTrackStateData rebuilds the templates from the factory, so
 * values written by earlier calls, such as substituted link text, do not carry over.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.MyAccountDSRAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.MyAccountDSRAnalyticsData;

public class MyAccountDSRAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements MyAccountDSRAnalytics {

    public static final String LINK_TEXT_PLACEHOLDER = "#LINK TEXT#";
    /**
     * Holds the templates that the track methods both read and overwrite, so its contents depend
     * on which calls have run since the last reset.
     */
    public MyAccountDSRAnalyticsData myAccountDSRAnalyticsData = AnalyticsDataFactory.createMyAccountDSRAnalyticsData();

    @Override
    public void resetGlobalTrackStateData(String page, int offset, String transferDetails) {
        super.resetGlobalTrackStateData(page, offset, transferDetails);
        myAccountDSRAnalyticsData = AnalyticsDataFactory.createMyAccountDSRAnalyticsData();
    }

    @Override
    public void trackActionDsrFabClick(String linkText) {
        // Substitutes the link text into the template name. For example, a template name ending in
        // "#LINK TEXT#" with linkText "Pay" ends in "Pay" before formatting.
        String name = myAccountDSRAnalyticsData.getActionDsrFabClick().getInteractionAnalyticsData().getName().replace(LINK_TEXT_PLACEHOLDER, linkText);
        myAccountDSRAnalyticsData.getActionDsrFabClick().getInteractionAnalyticsData().setName(getFormattedAnalyticsString(name));
        addInteractionDataToMap(myAccountDSRAnalyticsData.getActionDsrFabClick().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackDsrMoreActionState(String name) {
        // With a formatted name of "savings", the hierarchy becomes "accounts>savings".
        myAccountDSRAnalyticsData.getDsrMoreAction().getPage().setHierarchy("accounts>" + getFormattedAnalyticsString(name));
        addPageDataToMap(myAccountDSRAnalyticsData.getDsrMoreAction().getPage());
        trackState();
    }

    @Override
    public void trackInjectionDsrFab() {
        // Only adds the data; nothing is sent from this method.
        addInteractionDataToMap(myAccountDSRAnalyticsData.getDsrFab().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackInjectionDsrFabClick(String linkText) {
        // Reads the name from a newly created data object rather than the shared one, so the
        // placeholder is present even after an earlier call overwrote the shared name.
        String name = AnalyticsDataFactory.createMyAccountDSRAnalyticsData().getDsrFabClick().getInteractionAnalyticsData().getName().replace(LINK_TEXT_PLACEHOLDER, linkText);
        myAccountDSRAnalyticsData.getDsrFabClick().getInteractionAnalyticsData().setName(getFormattedAnalyticsString(name));
        addInteractionDataToMap(myAccountDSRAnalyticsData.getDsrFabClick().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackOnlineStatementClickAction(String name) {
        // With a formatted name of "savings", this gives
        // "accounts:savings:online-statements:search".
        myAccountDSRAnalyticsData.getOnlineStatementClick().getInteractionAnalyticsData().setName("accounts:" + getFormattedAnalyticsString(name) + ":online-statements:search");
        addInteractionDataToMap(myAccountDSRAnalyticsData.getOnlineStatementClick().getInteractionAnalyticsData().getName());
        trackAction();
    }

    @Override
    public void trackOnlineStatementCostcoAction() {
        addInteractionDataToMap(myAccountDSRAnalyticsData.getOnlineStatementCostco().getInteractionAnalyticsData().getName());
        trackAction();
    }

    @Override
    public void trackOnlineStatementDownloadAction(String name) {
        // The filename, the events tagged "download" and the interaction data are all added before
        // trackAction sends the action.
        myAccountDSRAnalyticsData.getOnlineStatementDownload().getDownload().setFilename("online-statements:" + getFormattedAnalyticsString(name));
        addEventsDataToActionMap("download", myAccountDSRAnalyticsData.getOnlineStatementDownload().getEventsAnalyticsData());
        addDownloadDataToActionMap(myAccountDSRAnalyticsData.getOnlineStatementDownload().getDownload());
        addInteractionDataToMap(myAccountDSRAnalyticsData.getOnlineStatementDownload().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackOnlineStatementSearchState() {
        addPageDataToMap(myAccountDSRAnalyticsData.getOnlineStatementSerach().getPage());
        trackState();
    }

    @Override
    public void trackOnlineStatementState() {
        addPageDataToMap(myAccountDSRAnalyticsData.getOnlineStatement().getPage());
        trackState();
    }
}
