/*
 * Zero-argument callback that reports a chosen stop condition and then runs a completion action,
 * with kind selecting which condition is reported.
 */
package com.norledex.transferfunds.ui.screen;

import com.norledex.ebanking.types.StopCondition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StopConditionSelection implements Function0 {
    public final int kind;
    public final Function1 onConditionSelected;
    public final Function0 onDone;

    public StopConditionSelection(int kind, Function0 onDone, Function1 onConditionSelected) {
        this.kind = kind;
        this.onConditionSelected = onConditionSelected;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 selects DATE and any other kind selects NUMBER; in both cases the selection
        // handler runs before onDone, so the choice is delivered before completion is signalled.
        switch (this.kind) {
            case 0:
                this.onConditionSelected.invoke(StopCondition.DATE);
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                this.onConditionSelected.invoke(StopCondition.NUMBER);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
