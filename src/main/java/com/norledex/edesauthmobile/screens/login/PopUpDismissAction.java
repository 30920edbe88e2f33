/*
 * Dismiss action for the login pop-ups that first sends a pop-up-dismissed event carrying the
 * remember-card flag and then reports an analytics event. Both steps run in this order in each
 * branch, and only the analytics constant differs by kind.
 */
package com.norledex.edesauthmobile.screens.login;

import com.norledex.edesauthmobile.SysaTecAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopUpDismissAction implements Function0<Unit> {
    public final int kind;
    public final Function1 onEvent;
    public final boolean rememberCardChecked;
    public final Function1 onAnalytics;

    public PopUpDismissAction(int kind, Function1 onEvent, Function1 onAnalytics, boolean rememberCardChecked) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.rememberCardChecked = rememberCardChecked;
        this.onAnalytics = onAnalytics;
    }

    @Override
    public final Unit invoke() {
        // Kind 0 reports the password-reset go-back constant; any other value, not only 1, reports
        // the not-registered go-back constant.
        switch (this.kind) {
            case 0: {
                Function1 function1 = this.onEvent;
                LoginScreenUserEvent.OnPopUpDismissed onPopUpDismissed = new LoginScreenUserEvent.OnPopUpDismissed(this.rememberCardChecked);
                final Function1 onEvent = function1;
                // The dismiss event is sent before analytics, so if the event callback throws, no
                // analytics event is recorded.
                onEvent.invoke(onPopUpDismissed);
                final Function1 onAnalytics = this.onAnalytics;
                onAnalytics.invoke(SysaTecAnalytics.ResetAnalytics.PASSWORD_RESET_REQUIRED_GO_BACK.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                Function1 function1 = this.onEvent;
                LoginScreenUserEvent.OnPopUpDismissed onPopUpDismissed = new LoginScreenUserEvent.OnPopUpDismissed(this.rememberCardChecked);
                final Function1 onEvent = function1;
                onEvent.invoke(onPopUpDismissed);
                final Function1 onAnalytics = this.onAnalytics;
                onAnalytics.invoke(SysaTecAnalytics.RegisterAnalytics.NOT_REGISTERED_GO_BACK.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
