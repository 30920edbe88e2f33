/*
 * Provides ManagePreferencesActivity's two no-argument button callbacks, chosen by the case number
 * fixed at construction. Case 0 reports a close to the view model and finishes the activity. Any
 * other case accepts every consent, logs an analytics event and finishes.
 */
package com.norledex.welcome;

import com.norledex.android.mobi.banking.modules.appboy.AppboyEventProperties;
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesViewModelActionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManagePreferencesHandler implements Function0 {
    public final int caseId;
    public final ManagePreferencesActivity activity;

    public ManagePreferencesHandler(ManagePreferencesActivity managePreferencesActivity, int caseId) {
        this.caseId = caseId;
        this.activity = managePreferencesActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                ManagePreferencesActivity managePreferencesActivity = this.activity;
                // The view model is called before finish, so the close reaches it while the
                // activity is still open.
                UnifiedConsentPreferencesViewModelActionsKt.onClose(managePreferencesActivity.getViewModel());
                managePreferencesActivity.finish();
                return Unit.INSTANCE;
            default:
                ManagePreferencesActivity managePreferencesActivity2 = this.activity;
                UnifiedConsentPreferencesViewModelActionsKt.onAcceptAll(managePreferencesActivity2.getViewModel());
                // The logged properties pass true for all three consent flags, matching the
                // accept-all action just sent to the view model.
                managePreferencesActivity2.getAppBoyLogger().logCustomAppBoyEvent("DigitalDataCollectionPolicyPreSignOnManagePrefsAcceptAllCookies", AppboyEventProperties.INSTANCE.consentProperties(true, true, true));
                managePreferencesActivity2.finish();
                return Unit.INSTANCE;
        }
    }
}
