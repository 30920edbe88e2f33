/*
 * Turns a DigitalPreferencesActivity and a case number into a no-argument callback. invoke
 * switches on the case fixed at construction. It either closes the screen with back navigation or
 * forwards a button event to the activity's consent view model, and for the two confirmation-modal
 * buttons it also logs an analytics event. Both fields are final, so a given instance always
 * performs the same action.
 */
package com.norledex.welcome;

import com.norledex.android.mobi.banking.modules.appboy.AppboyEventProperties;
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesViewModelActionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DigitalPreferencesActionCallback implements Function0 {
    public final int caseId;
    public final DigitalPreferencesActivity activity;

    public DigitalPreferencesActionCallback(DigitalPreferencesActivity digitalPreferencesActivity, int caseId) {
        this.caseId = caseId;
        this.activity = digitalPreferencesActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0, 1 and 3 all run the same back navigation, so any of those numbers closes the
        // screen in the same way.
        switch (this.caseId) {
            case 0:
                this.activity.finishWithBackNavigation();
                return Unit.INSTANCE;
            case 1:
                this.activity.finishWithBackNavigation();
                return Unit.INSTANCE;
            case 2:
                UnifiedConsentPreferencesViewModelActionsKt.onBackButtonClicked(this.activity.getViewModel());
                return Unit.INSTANCE;
            case 3:
                this.activity.finishWithBackNavigation();
                return Unit.INSTANCE;
            case 4:
                UnifiedConsentPreferencesViewModelActionsKt.onConfirmationModelDisplayed(this.activity.getViewModel());
                return Unit.INSTANCE;
            case 5:
                DigitalPreferencesActivity digitalPreferencesActivity = this.activity;
                UnifiedConsentPreferencesViewModelActionsKt.onConfirmationModalOkClicked(digitalPreferencesActivity.getViewModel());
                // Case 5 logs the confirm-modal event with the flag pair (false, true). The
                // default branch logs the same event name with (true, false), so the two buttons
                // differ only in which flag is set.
                digitalPreferencesActivity.getAppBoyLogger().logCustomAppBoyEvent("DigitalDataCollectionPolicyConfirmModal", AppboyEventProperties.INSTANCE.consentConfirmationProperties(false, true));
                return Unit.INSTANCE;
            // Every case number other than 0 to 5, including negative ones, falls through to this
            // branch and is handled as the modal's home button.
            default:
                DigitalPreferencesActivity digitalPreferencesActivity2 = this.activity;
                UnifiedConsentPreferencesViewModelActionsKt.onConfirmationModalHomeClicked(digitalPreferencesActivity2.getViewModel());
                digitalPreferencesActivity2.getAppBoyLogger().logCustomAppBoyEvent("DigitalDataCollectionPolicyConfirmModal", AppboyEventProperties.INSTANCE.consentConfirmationProperties(true, false));
                return Unit.INSTANCE;
        }
    }
}
