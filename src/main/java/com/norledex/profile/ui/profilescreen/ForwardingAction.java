/*
 * Wraps another zero-argument action and calls it once per invoke, returning Unit. Every branch of
 * the variant switch does the same thing, so any variant value, including ones above 3, only
 * forwards the call.
 */
package com.norledex.profile.ui.profilescreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingAction implements Function0 {
    public final int variant;
    public final Function0 action;

    public ForwardingAction(Function0 function0, int variant) {
        this.variant = variant;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Whatever the wrapped action returns is discarded; callers always get Unit.
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
