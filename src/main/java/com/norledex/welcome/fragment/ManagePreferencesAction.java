/*
 * A zero-argument action for the manage-preferences screen, with the mode chosen at construction.
 * Mode 0 reports a close to the fragment's view model and then pops the navigation back stack. Any
 * other mode reports accept-all and moves on through the fragment's navigateForward.
 * ManagePreferencesContent caches one instance of each mode and passes them to
 * ManagePreferencesScreen.
 */
package com.norledex.welcome.fragment;

import androidx.navigation.fragment.FragmentKt;

import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesViewModelActionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManagePreferencesAction implements Function0 {
    public final int mode;
    public final ManagePreferencesFragment fragment;

    public ManagePreferencesAction(ManagePreferencesFragment managePreferencesFragment, int mode) {
        this.mode = mode;
        this.fragment = managePreferencesFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Mode 0 is the fifth argument of ManagePreferencesScreen in ManagePreferencesContent,
            // ahead of the mode 1 instance.
            case 0:
                ManagePreferencesFragment managePreferencesFragment = this.fragment;
                UnifiedConsentPreferencesViewModelActionsKt.onClose(managePreferencesFragment.getViewModel());
                // The view model is told first, so the close is reported even though popBackStack
                // then removes this screen.
                FragmentKt.findNavController(managePreferencesFragment).popBackStack();
                return Unit.INSTANCE;
            default:
                ManagePreferencesFragment managePreferencesFragment2 = this.fragment;
                UnifiedConsentPreferencesViewModelActionsKt.onAcceptAll(managePreferencesFragment2.getViewModel());
                // Navigation is left to the fragment's navigateForward, the same exit that
                // PreWelcomeAction uses for accept-all and close.
                managePreferencesFragment2.navigateForward();
                return Unit.INSTANCE;
        }
    }
}
