/*
 * Builds analytics names and page hierarchies from an account type and hands them to the inherited
 * tracking package, keeping everything in one data object owned by this instance. The interaction
 * methods set a name and add it to the interaction map, but none of them calls trackAction or
 * trackState. The page methods set a hierarchy, add the page to the map, then call trackState. The
 * phone and website actions go through trackActionWithAccountType, which fills a placeholder,
 * sends trackAction, and puts the stored name back.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.MyAccountDetailsPelnoDexAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.custom.MyAccountDetailsPelnoDexAnalyticsData;

/**
 * @see MyAccountDetailsPelnoDexAnalytics
 */
public class MyAccountDetailsPelnoDexAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements MyAccountDetailsPelnoDexAnalytics {

    /**
     * Created once per tracking instance; every method writes into one of its sections, so each
     * call overwrites the name or hierarchy left there by the previous call for that section.
     */
    public final MyAccountDetailsPelnoDexAnalyticsData pelnoDexAnalyticsData = AnalyticsDataFactory.createMyAccountDetailsPelnoDexAnalyticsData();

    @Override
    public void trackMyAccountDetailsPelnoDexInjection(String accountType) {
        // The account type is formatted on its own and the literal parts are added around it, so
        // for accountType A the name becomes "accounts:" plus the formatted A plus
        // ":card-on-file".
        pelnoDexAnalyticsData.getMyAccountDetailsPelnoDex().getInteractionAnalyticsData().setName("accounts:" + getFormattedAnalyticsString(accountType) + ":card-on-file");
        addInteractionDataToMap(pelnoDexAnalyticsData.getMyAccountDetailsPelnoDex().getInteractionAnalyticsData(),true);
    }

    @Override
    public void trackMyAccountDetailsPelnoDexLearnMoreScreenState(String accountType) {
        // Only this page method also sets a page name; the other page methods leave each page's
        // existing name as it is.
        pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexLearnMoreScreen().getPage().setHierarchy("accounts>" + getFormattedAnalyticsString(accountType) + ">merchant-list");
        pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexLearnMoreScreen().getPage().setName("learn-more");
        addPageDataToMap(pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexLearnMoreScreen().getPage());

        // Called after addPageDataToMap, so the page values set just above are already in the map
        // when the state is tracked.
        trackState();
    }

    @Override
    public void trackMyAccountDetailsPelnoDexLoadingPageState(String accountType) {
        pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexLoadingPage().getPage().setHierarchy("account>" + getFormattedAnalyticsString(accountType));
        addPageDataToMap(pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexLoadingPage().getPage());

        trackState();
    }

    @Override
    public void trackMyAccountDetailsPelnoDexMerchantDetailsLearnMoreInjection(String accountType) {
        pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexMerchantDetailsLearnMore().getInteractionAnalyticsData().setName("accounts:" + getFormattedAnalyticsString(accountType) + ":listed-merchant-screen-details-learn-more");
        addInteractionDataToMap(pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexMerchantDetailsLearnMore().getInteractionAnalyticsData(),true);
    }

    @Override
    public void trackMyAccountDetailsPelnoDexMerchantDetailsScreenState(String accountType) {
        pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexMerchantDetailstScreen().getPage().setHierarchy("account>" + getFormattedAnalyticsString(accountType) + ">merchant-list");
        addPageDataToMap(pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexMerchantDetailstScreen().getPage());

        trackState();
    }

    @Override
    public void trackMyAccountDetailsPelnoDexMerchantListInjection(String accountType, String merchantName) {
        // Both parts are formatted separately and joined with colons, giving "account:" plus the
        // formatted type, a colon, and the formatted merchant name.
        pelnoDexAnalyticsData.getMyAccountDetailsInjectionPelnoDexMerchantListScreen().getInteractionAnalyticsData().setName("account:" + getFormattedAnalyticsString(accountType) + ":" + getFormattedAnalyticsString(merchantName));
        addInteractionDataToMap(pelnoDexAnalyticsData.getMyAccountDetailsInjectionPelnoDexMerchantListScreen().getInteractionAnalyticsData(),true);
    }

    @Override
    public void trackMyAccountDetailsPelnoDexMerchantListLearnMoreInjection(String accountType) {
        pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexMerchantListScreenLearnMore().getInteractionAnalyticsData().setName("accounts:" + getFormattedAnalyticsString(accountType) + ":listed-merchant-screen-learn-more");
        addInteractionDataToMap(pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexMerchantListScreenLearnMore().getInteractionAnalyticsData(),true);
    }

    @Override
    public void trackMyAccountDetailsPelnoDexMerchantListScreenState(String accountType) {
        pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexMerchantListScreen().getPage().setHierarchy("account>" + getFormattedAnalyticsString(accountType));
        addPageDataToMap(pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexMerchantListScreen().getPage());

        trackState();
    }

    @Override
    public void trackMyAccountDetailsPelnoDexNoMerchantScreenState(String accountType) {
        pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexNoMerchantScreen().getPage().setHierarchy("account>" + getFormattedAnalyticsString(accountType));
        addPageDataToMap(pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexNoMerchantScreen().getPage());

        trackState();
    }

    @Override
    public void trackMyAccountDetailsPelnoDexSelectedMerchantDetailsPhoneAction(String accountType) {
        // Unlike the interaction methods above, this one has no literal name here and relies on
        // the "#Account Type#" placeholder already stored in the section's name.
        trackActionWithAccountType(accountType, pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexSelectedMerchantDetailsPhone());
    }

    @Override
    public void trackMyAccountDetailsPelnoDexSelectedMerchantDetailsWebsiteAction(String accountType) {
        trackActionWithAccountType(accountType, pelnoDexAnalyticsData.getMyAccountDetailsPelnoDexSelectedMerchantDetailsWebsite());
    }

    /**
     * Replaces the "#Account Type#" placeholder in the stored name, then formats the whole result.
     * The replaced name is written into the shared data object for this action, and the stored
     * name with its placeholder is put back afterwards. A null accountType makes replace throw.
     */
    public final void trackActionWithAccountType(String accountType, TrackActionAnalyticsData trackActionAnalyticsWithIdentifier) {
        // The stored name is kept so it can be written back once tracking is done.
        String storedName = trackActionAnalyticsWithIdentifier.getInteractionAnalyticsData().getName();
        // For a stored name such as "accounts:#Account Type#:phone" and accountType "chequing",
        // this gives "accounts:chequing:phone", which is then formatted as a whole rather than
        // formatting only the account type.
        String name = storedName.replace("#Account Type#", accountType);
        trackActionAnalyticsWithIdentifier.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(name));
        // Passes false, where the interaction methods above pass true.
        addInteractionDataToMap(trackActionAnalyticsWithIdentifier.getInteractionAnalyticsData(),false);
        trackAction();
        // Restoring the placeholder lets the next call substitute again. Without it, the name
        // would keep the first account type and later replace calls would find no placeholder to
        // change.
        trackActionAnalyticsWithIdentifier.getInteractionAnalyticsData().setName(storedName);
    }
}
