/*
 * Declares void tracking calls for creating, viewing, customizing, cancelling, deleting and
 * achieving savings goals, plus booking a meeting and applying for an account.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface SavingGoalsAnalytics {

    void trackSavingGoalsDetailsState();

    void trackInjectionFeedMySavingGoal();

    void trackSavingGoalsAmountAndDateState();

    void trackSavingGoalsAccountAndNameState();

    void trackSavingGoalsConfirmationState();

    void trackSavingGoalsMyGoalState();

    void trackSavingGoalsCustomizeState();

    void trackSavingGoalsCancelConfirmationState();

    void trackSavingGoalsCancelVerificationState();

    void trackSavingGoalsDeleteState();

    void trackSavingGoalsBookMeetingState();

    /**
     * The answers to the delete prompt are split into separate no and yes calls rather than one
     * call with a flag.
     */
    void trackInjectionDeleteNo();

    void trackInjectionDeleteYes();

    void trackSavingGoalsApplyForAccountAction();

    void trackSavingGoalsBookMeetingAction();

    /**
     * The only call with an argument, a displayUniqueId String.
     */
    void trackInjectionMyAccountSavingGoal(String displayUniqueId);

    void trackSavingGoalsAchievedVerificationState();

    void trackSavingGoalsAchievedConfirmationState();
}
