/*
 * Merges two no-argument callbacks into one: invoking it runs firstAction and then secondAction,
 * and returns Unit. Both branches of the mode switch do the same thing, so mode does not change
 * the result.
 */
package app.composeui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DualInvokeAction implements Function0 {
    public final int mode;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public DualInvokeAction(Function0 function0, Function0 function02, int i) {
        this.mode = i;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            // An exception thrown by firstAction keeps secondAction from running.
            case 0:
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            default:
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
