/*
 * Holds one screen's arguments and re-invokes that screen on a given Composer. The constructors
 * fix the screen choice and its arguments, and invoke replays them unchanged except for the
 * changed flags.
 */
package com.norledex.edesauthmobile.screens.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.edesauthmobile.manager.AuthenticationManager;
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordScreenKt;
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes a screen: 0 = confirmation, 1 = new password, otherwise OTVC send.
public final class ScreenDelegate implements Function2 {
    public final int variant;
    public final Modifier $modifier;
    public final AuthenticationManager $authManager;
    /**
     * These are the flags from the original call; invoke sets bit 1 in them before each replay, so
     * a stored 6 is passed on as updateChangedFlags(7).
     */
    public final int $changed;
    public final int $defaults;

    /**
     * Always selects variant 2, so invoke takes the default branch and replays OtvcSendScreen.
     */
    public ScreenDelegate(Modifier modifier, AuthenticationManager authenticationManager, int changed, int defaults) {
        this.variant = 2;
        this.$modifier = modifier;
        this.$authManager = authenticationManager;
        this.$changed = changed;
        this.$defaults = defaults;
    }

    /**
     * Any variant other than 0 or 1 also ends up at OtvcSendScreen.
     */
    public ScreenDelegate(AuthenticationManager authenticationManager, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.$authManager = authenticationManager;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException for a non-Composer argument; changedArg is never
        // read.
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                ConfirmationScreenKt.ConfirmationScreen(this.$authManager, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$defaults);
                return Unit.INSTANCE;
            case 1:
                NewPasswordScreenKt.NewPasswordScreen(this.$authManager, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$defaults);
                return Unit.INSTANCE;
            default:
                // OtvcSendScreen takes the modifier before the manager, unlike the other two
                // screens.
                OtvcSendScreenKt.OtvcSendScreen(this.$modifier, this.$authManager, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$defaults);
                return Unit.INSTANCE;
        }
    }
}
