/*
 * Restart lambda for two status composables: variant 0 runs PasswordStrengthStatus again and any
 * other variant runs PasswordMatchStatus, both with the stored ui state. The changed mask passed
 * to invoke is read but ignored. Instead, the stored changed value, with its lowest bit set, is
 * passed through updateChangedFlags.
 */
package com.norledex.edesauthmobile.screens.newpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordStatusLambda implements Function2 {
    public final int variant;
    public final NewPasswordViewModel.PasswordScreenUiState uiState;
    /**
     * The changed mask captured from the original call, which is reused unchanged each time the
     * lambda restarts.
     */
    public final int changed;

    public PasswordStatusLambda(NewPasswordViewModel.PasswordScreenUiState passwordScreenUiState, int changed, int variant) {
        this.variant = variant;
        this.uiState = passwordScreenUiState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                NewPasswordScreenKt.PasswordStrengthStatus(this.uiState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                NewPasswordScreenKt.PasswordMatchStatus(this.uiState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
