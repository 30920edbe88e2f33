/*
 * Routes values from several kotlinx flows into ThreeDsActivity actions, with the constructor's
 * mode choosing which reaction applies. Modes 0–2 expect Boolean signals and act only on true:
 * mode 0 shows the biometric prompt, and modes 1 and 2 switch to regular sign-on. Any other mode
 * expects verification state and relaunches the activity once that state is expired.
 */
package com.norledex.threeds.ui;

import android.content.Context;
import android.content.Intent;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModelState;
import com.norledex.threeds.ui.screens.verification.VerificationViewModelState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ThreeDsFlowCollector implements FlowCollector {
    /**
     * Values other than 0, 1 or 2 all fall into the verification branch.
     */
    public final int mode;
    public final ThreeDsActivity activity;

    public ThreeDsFlowCollector(ThreeDsActivity threeDsActivity, int mode) {
        this.mode = mode;
        this.activity = threeDsActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        ThreeDsActivity threeDsActivity = this.activity;
        // Each case casts value to its expected type. A mode paired with the wrong flow throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                if (((Boolean) value).booleanValue()) {
                    // The card comes from the sign-on view model's current state, not from the
                    // emitted value. With no card selected, the prompt is skipped.
                    CardProfile selectedCard = ((SignOnViewModelState) threeDsActivity.getSignOnViewModel().getUiState().getValue()).getSelectedCard();
                    if (selectedCard != null) {
                        threeDsActivity.showBiometricPrompt(selectedCard);
                    }
                }
                // emit never suspends, so the continuation goes unused.
                return Unit.INSTANCE;
            case 1:
                if (((Boolean) value).booleanValue()) {
                    threeDsActivity.moveToRegularSignOn();
                }
                return Unit.INSTANCE;
            case 2:
                if (((Boolean) value).booleanValue()) {
                    threeDsActivity.moveToRegularSignOn();
                }
                return Unit.INSTANCE;
            default:
                if (((VerificationViewModelState) value).isExpired()) {
                    Context context = threeDsActivity;
                    Intent intent = new Intent(context, (Class<?>) ThreeDsActivity.class);
                    // CLEAR_TOP closes activities above an existing ThreeDsActivity in the task
                    // rather than stacking another copy on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
                return Unit.INSTANCE;
        }
    }
}
