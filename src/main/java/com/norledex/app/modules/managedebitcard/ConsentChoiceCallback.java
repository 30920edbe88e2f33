package com.norledex.app.modules.managedebitcard;

import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesViewModelActionsKt;
import com.norledex.welcome.DigitalPreferencesActivity;
import com.norledex.welcome.ManagePreferencesActivity;
import com.norledex.welcome.fragment.ManagePreferencesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Confirm-choices callback of the consent screens, chosen by kind: it receives the functional,
 * performance and advertising choices. 1 is the preference centre after sign-on, whose choices are
 * also saved on the server; 2 the manage-preferences screen, which closes; 3 the
 * manage-preferences step before welcome, which moves the flow forward.
 */
public final class ConsentChoiceCallback implements Function3<Boolean, Boolean, Boolean, Unit> {
    public final Object target;
    public final int kind;

    public ConsentChoiceCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean functionality, Boolean performance, Boolean advertising) {
        switch (kind) {
            case 1:
                DigitalPreferencesActivity digitalPreferencesActivity = (DigitalPreferencesActivity) target;
                UnifiedConsentPreferencesViewModelActionsKt.onConfirmChoices(digitalPreferencesActivity.getViewModel(),
                        functionality, performance, advertising, true);
                return Unit.INSTANCE;
            case 2:
                ManagePreferencesActivity managePreferencesActivity = (ManagePreferencesActivity) target;
                UnifiedConsentPreferencesViewModelActionsKt.onConfirmChoices(managePreferencesActivity.getViewModel(),
                        functionality, performance, advertising, false);
                managePreferencesActivity.finish();
                return Unit.INSTANCE;
            default:
                ManagePreferencesFragment managePreferencesFragment = (ManagePreferencesFragment) target;
                UnifiedConsentPreferencesViewModelActionsKt.onConfirmChoices(managePreferencesFragment.getViewModel(),
                        functionality, performance, advertising, false);
                managePreferencesFragment.navigateForward();
                return Unit.INSTANCE;
        }
    }
}
