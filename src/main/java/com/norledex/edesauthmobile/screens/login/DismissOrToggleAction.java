/*
 * Wraps a login-screen callback as a no-argument action whose effect depends on kind: kind 0 sends
 * a pop-up-dismissed event carrying the remember-card flag, and every other kind sends the inverse
 * of that flag as a Boolean.
 */
package com.norledex.edesauthmobile.screens.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissOrToggleAction implements Function0 {
    public final int kind;
    public final Function1 $onEvent;
    public final boolean $rememberCardChecked;

    public DismissOrToggleAction(int kind, boolean rememberCardChecked, Function1 onEvent) {
        this.kind = kind;
        this.$onEvent = onEvent;
        this.$rememberCardChecked = rememberCardChecked;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$onEvent.invoke(new LoginScreenUserEvent.OnPopUpDismissed(this.$rememberCardChecked));
                return Unit.INSTANCE;
            case 1:
                // Kind 1 returns Boolean.TRUE instead of Unit; with the flag false, the callback
                // receives true.
                this.$onEvent.invoke(Boolean.valueOf(!this.$rememberCardChecked));
                return Boolean.TRUE;
            default:
                this.$onEvent.invoke(Boolean.valueOf(!this.$rememberCardChecked));
                return Unit.INSTANCE;
        }
    }
}
