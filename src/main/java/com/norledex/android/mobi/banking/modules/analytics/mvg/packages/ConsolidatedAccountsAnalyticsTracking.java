/*
 * Records analytics for the consolidated accounts view: page states, click actions, and two
 * injections that only stage interaction data. The model comes from
 * AnalyticsDataFactory.createCVRedesignAnalyticsData and is rebuilt after each base reset. Click
 * actions go through addAndTrackInteractionAction, which skips null entries. Many of them first
 * pass through applyBrandToActionName, and the expand/collapse action fills its placeholders from
 * its arguments. State methods return early when their entry is null, so nothing is staged or
 * tracked for a screen the model lacks.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.analytics.integrations.ANALYTICS;
import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.ConsolidatedAccountsAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.ConsolidatedAccountsAnalyticsData;

public class ConsolidatedAccountsAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements ConsolidatedAccountsAnalytics {
    
    /**
     * Public and replaced on every reset; names rewritten by the brand and expand/collapse methods
     * are set on entries reached through this field.
     */
    public ConsolidatedAccountsAnalyticsData consolidatedAccountsData;
    
    public ConsolidatedAccountsAnalyticsTracking() {
        consolidatedAccountsData = AnalyticsDataFactory.createCVRedesignAnalyticsData();
    }
    
    @Override
    public void resetGlobalTrackStateData(String siteSection, int pageDepth, String product) {
        super.resetGlobalTrackStateData(siteSection, pageDepth, product);
        // Reassigned after the base reset, so later calls read the factory's new model rather than
        // the one whose names were rewritten.
        consolidatedAccountsData = AnalyticsDataFactory.createCVRedesignAnalyticsData();
    }
    
    @Override
    public void trackConsolidatedAccountsAccountsInfo() {
        TrackStateAnalyticsData stateData = consolidatedAccountsData.getConsolidatedAccountsAccountsInfo();
        // Returning before any staging means a missing entry leaves the map untouched and
        // trackState uncalled.
        if (stateData == null) return;
        
        addPageDataToMap(stateData.getPage());
        trackState();
        
    }
    
    @Override
    public void trackConsolidatedAccountsBookAMeeting() {
        TrackActionAnalyticsData actionData = consolidatedAccountsData.getConsolidatedAccountsBookMeeting();
        // Branding runs before the null check in addAndTrackInteractionAction, but
        // applyBrandToActionName returns on null itself, so a missing entry passes through both
        // without effect.
        applyBrandToActionName(actionData);
        
        addAndTrackInteractionAction(actionData);
        
    }
    
    /**
     * Shared by the click actions. It stages the interaction with flag false and then calls
     * trackAction, or does nothing at all when actionData is null. It is final, so subclasses
     * cannot change this sequence.
     */
    public final void addAndTrackInteractionAction(TrackActionAnalyticsData actionData){
        if (actionData != null) {
            addInteractionDataToMap(actionData.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    @Override
    public void trackConsolidatedAccountsContactFinancialAdvisor() {
        TrackActionAnalyticsData actionData = consolidatedAccountsData.getConsolidatedAccountsContactFinancialAdvisor();
        applyBrandToActionName(actionData);

        addAndTrackInteractionAction(actionData);
    }
    
    @Override
    public void trackConsolidatedAccountsCreditScore() {
        // No brand substitution here, so a "{brand}" placeholder, if this name has one, is left as
        // written.
        TrackActionAnalyticsData actionData = consolidatedAccountsData.getConsolidatedAccountsCreditScore();
        
        addAndTrackInteractionAction(actionData);
    }
    
    @Override
    public void trackConsolidatedAccountsExpandCollapse(@NonNull String accountType, boolean shouldCollapse) {
        // This entry is dereferenced without a null check, so the model must define it.
        TrackActionAnalyticsData actionData = consolidatedAccountsData.getConsolidatedAccountsExpandCollapse();
        // For a name such as "accounts:#expand|collapse#:#account-type#", shouldCollapse true and
        // accountType "chequing", the result is "accounts:collapse:chequing". String.replace swaps
        // every occurrence, and a placeholder that is absent is left as it is.
        String formattedAction = actionData.getInteractionAnalyticsData().getName()
                .replace("#expand|collapse#", shouldCollapse ? "collapse" : "expand")
                .replace("#account-type#", accountType);
        
        // Formatting comes after substitution, so the caller's accountType is formatted together
        // with the template text.
        formattedAction = getFormattedAnalyticsString(formattedAction);
        actionData.getInteractionAnalyticsData().setName(formattedAction);
        
        addAndTrackInteractionAction(actionData);
    }
    
    @Override
    public void trackConsolidatedAccountsQuickLinksBookAMeeting() {
        TrackActionAnalyticsData actionData = consolidatedAccountsData.getConsolidatedAccountsQuickLinksBookAMeeting();
        
        addAndTrackInteractionAction(actionData);
    }
    
    @Override
    public void trackConsolidatedAccountsQuickLinksCancelAMeeting() {
    
        TrackActionAnalyticsData actionData = consolidatedAccountsData.getConsolidatedAccountsQuickLinksCancelAMeeting();

        addAndTrackInteractionAction(actionData);
    }

    @Override
    public void trackConsolidatedAccountsSignOut() {
        TrackInjectionAnalyticsData injectionData = consolidatedAccountsData.getConsolidatedAccountsSignOut();
        if (injectionData == null) return;
        
        // Injection entries are staged with flag true, and no trackAction or trackState follows in
        // this method.
        addInteractionDataToMap(injectionData.getInteractionAnalyticsData(), true);
    }
    
    @Override
    public void trackConsolidatedAccountsSignOutVerification() {
        TrackStateAnalyticsData stateData = consolidatedAccountsData.getConsolidatedAccountsSignOutVerification();
        if (stateData == null) return;
        
        addPageDataToMap(stateData.getPage());
        trackState();
    }
    
    @Override
    public void trackConsolidatedAccountsSortAccounts() {
        // Only page data is staged for this screen; no events or form, unlike the payee trackers.
        TrackStateAnalyticsData stateData = consolidatedAccountsData.getConsolidatedAccountsSortAccounts();
        if (stateData == null) return;
        
        addPageDataToMap(stateData.getPage());
        trackState();
        
    }
    
    @Override
    public void trackConsolidatedAccountsSortAccountsReset() {
        TrackActionAnalyticsData actionData = consolidatedAccountsData.getConsolidatedAccountsSortAccountsReset();
        
        addAndTrackInteractionAction(actionData);
    }
    
    @Override
    public void trackConsolidatedAccountsSortAccountsSave() {
        TrackActionAnalyticsData actionData = consolidatedAccountsData.getConsolidatedAccountsSortAccountsSave();
        
        addAndTrackInteractionAction(actionData);
    }
     @Override
    public void trackConsolidatedAccountsUpcomingTransactions() {
        TrackInjectionAnalyticsData injectionData = consolidatedAccountsData.getConsolidatedAccountsUpcomingTransactions();
        if (injectionData == null) return;
    
        // Same as sign-out: the interaction is staged with flag true and nothing is tracked here.
        addInteractionDataToMap(injectionData.getInteractionAnalyticsData(), true);
    }
    
    @Override
    public void trackDigitalClientOnboardingHubCreditClick(){
        TrackActionAnalyticsData actionData = consolidatedAccountsData.getConsolidatedAccountsDCOHubCredit();
        applyBrandToActionName(actionData);
        
        addAndTrackInteractionAction(actionData);
    }
    
    @Override
    public void trackDigitalClientOnboardingHubDebitClick(){
        TrackActionAnalyticsData actionData = consolidatedAccountsData.getConsolidatedAccountsDCOHubDebit();
        applyBrandToActionName(actionData);
        
        addAndTrackInteractionAction(actionData);
    }

    @Override
    public void trackExploreProductsClick() {
        TrackActionAnalyticsData actionData = consolidatedAccountsData.getConsolidatedAccountsExploreProducts();
        applyBrandToActionName(actionData);

        addAndTrackInteractionAction(actionData);
    }

    @Override
    public void trackGmtClick() {
        TrackActionAnalyticsData actionData = consolidatedAccountsData.getConsolidatedAccountsGlobalMoneyTransfer();
        applyBrandToActionName(actionData);

        addAndTrackInteractionAction(actionData);
    }

    @Override
    public void trackMoreServicesClick() {
        TrackActionAnalyticsData actionData = consolidatedAccountsData.getConsolidatedAccountsMoreServices();
        applyBrandToActionName(actionData);

        addAndTrackInteractionAction(actionData);
    }

    @Override
    public void trackReferAFriendClick() {
        TrackActionAnalyticsData actionData = consolidatedAccountsData.getConsolidatedAccountsReferAFriend();
        applyBrandToActionName(actionData);

        addAndTrackInteractionAction(actionData);
    }

    @Override
    public void trackSecurelySignedOnClick() {
        // Like the credit score, expand/collapse, quick-link and sort actions, this skips brand
        // substitution.
        TrackActionAnalyticsData actionData = consolidatedAccountsData.getConsolidatedAccountsSecurelySignedOn();

        addAndTrackInteractionAction(actionData);
    }

    @Override
    public void trackSecurelySignedOnLearnMoreClick() {
        TrackActionAnalyticsData actionData = consolidatedAccountsData.getConsolidatedAccountsSecurelySignedOnLearnMore();

        addAndTrackInteractionAction(actionData);
    }

    // Replaces the "{brand}" placeholder in the action name with the configured brand name
    public static void applyBrandToActionName(@Nullable TrackActionAnalyticsData actionData){
        // A null entry returns before the brand lookup, so the ANALYTICS config is not read for
        // it.
        if (actionData == null) return;
        // Lowercased but not passed through getFormattedAnalyticsString, unlike the
        // expand/collapse name. With brand "Example Bank" and name "{brand}:book-meeting", the
        // result is "example bank:book-meeting".
        String name = ANALYTICS.getConfig().getRealBrandName().toLowerCase();
        name = actionData.getInteractionAnalyticsData().getName()
                .replace("{brand}", name);
        // Static and keeps no state; its only effect is the setName on the given entry's
        // interaction data.
        actionData.getInteractionAnalyticsData().setName(name);
    }
}
