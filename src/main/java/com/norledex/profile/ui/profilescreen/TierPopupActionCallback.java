/*
 * Runs one of the profile tier actions when invoked, chosen by the action code given at
 * construction. Every path records an analytics event on the view model, and some paths also
 * navigate to tier details or dismiss the nudge.
 */
package com.norledex.profile.ui.profilescreen;

import com.norledex.myprofile.analytics.api.TierPopupModelAction;
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel;
import com.norledex.myprofile.ui.screens.myProfile.ProfileAnalayticsExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TierPopupActionCallback implements Function0 {
    public final int action;
    public final MyProfileViewModel viewModel;

    public TierPopupActionCallback(MyProfileViewModel myProfileViewModel, int i) {
        this.action = i;
        this.viewModel = myProfileViewModel;
    }

    @Override
    public final Object invoke() {
        MyProfileViewModel myProfileViewModel = this.viewModel;
        // Codes 0 and 2 both open tier details but log different events: code 0 logs before
        // navigating and code 2 logs after.
        switch (this.action) {
            case 0:
                ProfileAnalayticsExtensionKt.trackActionTierBankingProfileEntryPoint(myProfileViewModel);
                myProfileViewModel.goToTierDetails();
                break;
            // Code 1 only logs the edit-photo event and starts no navigation.
            case 1:
                ProfileAnalayticsExtensionKt.trackActionEditPhoto(myProfileViewModel);
                break;
            case 2:
                myProfileViewModel.goToTierDetails();
                ProfileAnalayticsExtensionKt.trackActionTierUpgradePopupViewBenefits(myProfileViewModel, TierPopupModelAction.VIEW_YOUR_TIER_BENEFITS);
                break;
            // Any other code, including negative ones, takes this path: it logs the got-it choice
            // and then dismisses the nudge.
            default:
                ProfileAnalayticsExtensionKt.trackActionTierUpgradePopupViewBenefits(myProfileViewModel, TierPopupModelAction.GOT_IT);
                myProfileViewModel.nudgeDismissed();
                break;
        }
        return Unit.INSTANCE;
    }
}
