/*
 * Restarts one of three login pop-up composables when Compose recomposes them, replaying the
 * username, loading flag, event callback and changed mask captured at the first call. The kind
 * field picks the pop-up: 0 is the unregistered-card pop-up, 1 is the single-action error pop-up,
 * and anything else is the reset-password pop-up. Every branch forwards the composer it receives
 * together with a recomputed changed mask.
 */
package com.norledex.edesauthmobile.screens.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginScreenUpdateScope implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final boolean $isLoading;
    public final Function1<LoginScreenUserEvent, Unit> $onEvent;
    public final String $username;
    /**
     * Chooses which pop-up invoke redraws; every value above 1, like any other value besides 0 and
     * 1, falls to the reset-password branch.
     */
    public final int kind;

    public LoginScreenUpdateScope(String username, boolean isLoading, Function1 onEvent, int changed, int kind) {
        this.kind = kind;
        this.$username = username;
        this.$isLoading = isLoading;
        this.$onEvent = onEvent;
        this.$$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        switch (this.kind) {
            case 0:
                num.intValue();
                // Bit 0 is set on the stored mask before updateChangedFlags, so the restarted call
                // is flagged as forced; for example, a stored mask of 6 becomes 7 before
                // adjustment.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str = this.$username;
                boolean z = this.$isLoading;
                Function1<LoginScreenUserEvent, Unit> function1 = this.$onEvent;
                LoginScreenKt.ShowUnregisteredCardPopup(str, z, function1, composer2, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str2 = this.$username;
                boolean z2 = this.$isLoading;
                Function1<LoginScreenUserEvent, Unit> function12 = this.$onEvent;
                LoginScreenKt.ShowSingleCTAErrorPopup(str2, z2, function12, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str3 = this.$username;
                boolean z3 = this.$isLoading;
                Function1<LoginScreenUserEvent, Unit> function13 = this.$onEvent;
                LoginScreenKt.ShowResetPasswordPopup(str3, z3, function13, composer2, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
