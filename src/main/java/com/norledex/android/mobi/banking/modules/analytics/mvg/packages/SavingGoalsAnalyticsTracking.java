/*
 * Reports saving-goal screen views and taps through the analytics calls inherited from
 * GlobalAnalyticsTrackingPackage, reading each entry from one SavingGoalsAnalyticsData object
 * built by AnalyticsDataFactory. State methods copy an entry's events, form and page data, or only
 * its page, into the inherited maps and then call trackState. Action methods add interaction data
 * with flag false and call trackAction. Injection methods only add interaction data with flag true
 * and send nothing themselves. resetGlobalTrackStateData rebuilds the data object alongside the
 * inherited reset, so later calls no longer read values changed by earlier calls.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.SavingGoalsAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.SavingGoalsAnalyticsData;

/**
 * It contains all methods to trigger Saving Goal analytics prepared in a same way as Saving Goals MVG.
 */

public class SavingGoalsAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements SavingGoalsAnalytics {

    /**
     * Every track method reads this field at call time, so whatever object the constructor, the
     * reset or an outside assignment last put here is the one used.
     */
    public SavingGoalsAnalyticsData savingGoalsData;

    public SavingGoalsAnalyticsTracking() {
        // Built here so track methods can run before any reset; left null, every getter chain
        // below would throw.
        savingGoalsData = AnalyticsDataFactory.createSavingGoalsAnalyticsData();
    }

    @Override
    public void resetGlobalTrackStateData(String pageName, int requestType, String screenName) {
        super.resetGlobalTrackStateData(pageName, requestType, screenName);
        // The parent reset runs first and then the data object is replaced, so the name written by
        // trackInjectionMyAccountSavingGoal is not read by calls made after the reset.
        savingGoalsData = AnalyticsDataFactory.createSavingGoalsAnalyticsData();
    }

    @Override
    public void trackInjectionDeleteNo() {
        // Injection: the delete-No tap is only added with flag true and no trackAction follows, so
        // this method sends nothing by itself; the other injection methods here work the same way.
        addInteractionDataToMap(savingGoalsData.getDeleteNo().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackInjectionDeleteYes() {
        addInteractionDataToMap(savingGoalsData.getDeleteYes().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackInjectionFeedMySavingGoal() {
        addInteractionDataToMap(savingGoalsData.getFeedMySavingGoal().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackInjectionMyAccountSavingGoal(String savingGoalName) {
        // The goal name is formatted and prefixed with savings-goals:, then written into the
        // shared entry; for a goal named Trip, the name becomes savings-goals: followed by the
        // formatted Trip, and it stays there until the next call or a reset.
        savingGoalsData.getMyAccountSavingGoal().getInteractionAnalyticsData().setName("savings-goals:" + getFormattedAnalyticsString(savingGoalName));
        addInteractionDataToMap(savingGoalsData.getMyAccountSavingGoal().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackSavingGoalsAccountAndNameState() {
        // Form screens add events, form and page data, in that order, from one entry before
        // trackState; the achieved, amount-and-date, cancel and goal-confirmation states below
        // follow the same three steps.
        addEventsDataToMap(savingGoalsData.getAccountName().getEvents());
        addFormDataToMap(savingGoalsData.getAccountName().getForm());
        addPageDataToMap(savingGoalsData.getAccountName().getPage());
        trackState();
    }

    @Override
    public void trackSavingGoalsAchievedConfirmationState() {
        addEventsDataToMap(savingGoalsData.getAchievedConfirmation().getEvents());
        addFormDataToMap(savingGoalsData.getAchievedConfirmation().getForm());
        addPageDataToMap(savingGoalsData.getAchievedConfirmation().getPage());
        trackState();
    }

    @Override
    public void trackSavingGoalsAchievedVerificationState() {
        addEventsDataToMap(savingGoalsData.getAchievedVerification().getEvents());
        addFormDataToMap(savingGoalsData.getAchievedVerification().getForm());
        addPageDataToMap(savingGoalsData.getAchievedVerification().getPage());
        trackState();
    }

    @Override
    public void trackSavingGoalsAmountAndDateState() {
        addEventsDataToMap(savingGoalsData.getAmountAndDate().getEvents());
        addFormDataToMap(savingGoalsData.getAmountAndDate().getForm());
        addPageDataToMap(savingGoalsData.getAmountAndDate().getPage());
        trackState();
    }

    @Override
    public void trackSavingGoalsApplyForAccountAction() {
        // Action taps use flag false and are sent at once by trackAction, unlike the injection
        // methods above.
        addInteractionDataToMap(savingGoalsData.getApplyAccountName().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackSavingGoalsBookMeetingAction() {
        addInteractionDataToMap(savingGoalsData.getActionBookMeeting().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackSavingGoalsBookMeetingState() {
        // Plain screens add only page data before trackState; the customize, delete, details and
        // my-goals states below do the same.
        addPageDataToMap(savingGoalsData.getBookMeeting().getPage());
        trackState();
    }

    @Override
    public void trackSavingGoalsCancelConfirmationState() {
        addEventsDataToMap(savingGoalsData.getCancelConfirmation().getEvents());
        addFormDataToMap(savingGoalsData.getCancelConfirmation().getForm());
        addPageDataToMap(savingGoalsData.getCancelConfirmation().getPage());
        trackState();
    }

    @Override
    public void trackSavingGoalsCancelVerificationState() {
        addEventsDataToMap(savingGoalsData.getCancelVerification().getEvents());
        addFormDataToMap(savingGoalsData.getCancelVerification().getForm());
        addPageDataToMap(savingGoalsData.getCancelVerification().getPage());
        trackState();
    }

    @Override
    public void trackSavingGoalsConfirmationState() {
        addEventsDataToMap(savingGoalsData.getGoalConfirmation().getEvents());
        addFormDataToMap(savingGoalsData.getGoalConfirmation().getForm());
        addPageDataToMap(savingGoalsData.getGoalConfirmation().getPage());
        trackState();
    }

    @Override
    public void trackSavingGoalsCustomizeState() {
        addPageDataToMap(savingGoalsData.getCustomize().getPage());
        trackState();
    }

    @Override
    public void trackSavingGoalsDeleteState() {
        addPageDataToMap(savingGoalsData.getDelete().getPage());
        trackState();
    }

    @Override
    public void trackSavingGoalsDetailsState() {
        addPageDataToMap(savingGoalsData.getGoalsDetails().getPage());
        trackState();
    }

    @Override
    public void trackSavingGoalsMyGoalState() {
        addPageDataToMap(savingGoalsData.getMyGoals().getPage());
        trackState();
    }

}
