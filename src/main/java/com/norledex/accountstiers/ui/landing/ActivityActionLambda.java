/*
 * Wraps one of three no-argument actions on an AccountsTiersLandingActivity as a Kotlin Function0,
 * so one class can serve as several click or navigation callbacks; the id fixed at construction
 * picks the action, and every invoke returns Unit.
 */
package com.norledex.accountstiers.ui.landing;

import com.norledex.accounttiersdomain.ui.screens.tiersDetail.MiraTorAnalyticsExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityActionLambda implements Function0 {
    // Selects the action: 0 tracks the info button click, 1 goes back, else opens smart search.
    public final int lambdaId;
    public final AccountsTiersLandingActivity activity;

    public ActivityActionLambda(AccountsTiersLandingActivity accountsTiersLandingActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = accountsTiersLandingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any id other than 0 or 1 reaches the default branch, so an id of 5, for example, also
        // opens smart search.
        switch (this.lambdaId) {
            case 0:
                AccountsTiersLandingActivity accountsTiersLandingActivity = this.activity;
                MiraTorAnalyticsExtensionKt.trackActionPendingStateHeaderInfoButtonClick(accountsTiersLandingActivity.getDetailViewModel());
                return Unit.INSTANCE;
            case 1:
                AccountsTiersLandingActivity accountsTiersLandingActivity2 = this.activity;
                // Going through the dispatcher lets any registered back callbacks handle the press
                // before the default behaviour runs.
                accountsTiersLandingActivity2.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            default:
                AccountsTiersLandingActivity accountsTiersLandingActivity3 = this.activity;
                accountsTiersLandingActivity3.launchSmartSearch();
                return Unit.INSTANCE;
        }
    }
}
