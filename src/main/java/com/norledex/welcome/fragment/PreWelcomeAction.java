/*
 * A zero-argument action for the pre-welcome consent notice, whose mode picks the control it
 * handles. Each mode first reports the event to the fragment's view model. Modes 0 and 2 then
 * continue through navigateForward, mode 1 opens the manage-preferences destination, and any other
 * mode only records the event.
 */
package com.norledex.welcome.fragment;

import androidx.navigation.fragment.FragmentKt;

import com.norledex.unifiedconsent.ui.screens.notice.UnifiedConsentNoticeViewModelActionsKt;
import com.norledex.welcome.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreWelcomeAction implements Function0 {
    public final int mode;
    public final PreWelcomeFragment fragment;

    public PreWelcomeAction(PreWelcomeFragment preWelcomeFragment, int mode) {
        this.mode = mode;
        this.fragment = preWelcomeFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        PreWelcomeFragment preWelcomeFragment = this.fragment;
        switch (i) {
            case 0:
                // Accept-all and close (mode 2) end the same way, and differ only in which event
                // the view model receives.
                UnifiedConsentNoticeViewModelActionsKt.onAcceptAllButtonClicked(preWelcomeFragment.getViewModel());
                preWelcomeFragment.navigateForward();
                return unit;
            case 1:
                UnifiedConsentNoticeViewModelActionsKt.onManagePreferencesButtonClicked(preWelcomeFragment.getViewModel());
                // If the current destination does not hold this action id, the nav controller
                // throws IllegalArgumentException.
                FragmentKt.findNavController(preWelcomeFragment).navigate(R.id.action_preWelcomeFragment_to_managePreferencesFragment);
                return unit;
            case 2:
                UnifiedConsentNoticeViewModelActionsKt.onCloseButtonClicked(preWelcomeFragment.getViewModel());
                preWelcomeFragment.navigateForward();
                return unit;
            default:
                // This is the only mode with no navigation, so the notice stays on screen after
                // the event is reported.
                UnifiedConsentNoticeViewModelActionsKt.onDigitalPreferencesPolicyLinkClicked(preWelcomeFragment.getViewModel());
                return unit;
        }
    }
}
