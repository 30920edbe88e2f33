/*
 * Runs one of two actions, depending on a condition captured when the object is built.
 */
package com.norledex.billpayment.ui.views.screens.addpayee;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final int mode;
    public final boolean condition;
    public final Function0 whenTrue;
    public final Function0 whenFalse;

    public ConditionalAction(boolean condition, Function0 whenTrue, Function0 whenFalse, int mode) {
        this.mode = mode;
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches of the mode switch run whenTrue when the condition is true and whenFalse
        // otherwise, so the mode value does not change the outcome. The condition is fixed at
        // construction, so a changed condition needs a new instance.
        switch (this.mode) {
            case 0:
                (this.condition ? this.whenTrue : this.whenFalse).invoke();
                return Unit.INSTANCE;
            default:
                if (this.condition) {
                    this.whenTrue.invoke();
                } else {
                    this.whenFalse.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
