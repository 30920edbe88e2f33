/*
 * Restarts one of two composables during recomposition, chosen by a variant fixed in the
 * constructor. The constructor that takes actions before texts sets variant 0, which restarts
 * DialogBottomButtons. The one that takes texts before actions sets variant 1, which restarts
 * BiometricVerificationScreen. Both constructors fill the same fields, so invoke only has to pick
 * the callee and pass each stored value in that callee's own order.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.threeds.ui.screens.signOnScreen.BiometricVerificationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonsOrBiometricComposable implements Function2 {
    // 0 restarts DialogBottomButtons, anything else BiometricVerificationScreen
    public final int variant;
    public final int changed;
    public final int defaults;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;

    /**
     * Both constructors take a Modifier, two Function0 and two String values, so only the
     * parameter order tells them apart. Swapping the order at a call site changes which screen
     * gets restarted.
     */
    public ButtonsOrBiometricComposable(Modifier modifier, Function0 firstAction, Function0 secondAction, String firstText, String secondText, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstText = firstText;
        this.secondText = secondText;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ButtonsOrBiometricComposable(Modifier modifier, String firstText, String secondText, Function0 firstAction, Function0 secondAction, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Any variant other than 0 falls to the biometric screen, and the constructors only ever
        // set 0 or 1. In both branches, OR-ing 1 into the flags forces the restart to redraw
        // instead of skipping, and defaults is replayed as captured.
        switch (this.variant) {
            case 0:
                DialogBottomButtonKt.DialogBottomButtons(this.modifier, this.firstAction, this.secondAction, this.firstText, this.secondText, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                BiometricVerificationScreenKt.BiometricVerificationScreen(this.modifier, this.firstText, this.secondText, this.firstAction, this.secondAction, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
