/*
 * Callback that first runs onBeforeAction and then reports a boolean to onResult, choosing the
 * value by actionIndex. Indices 0 and 1 report true; any other index reports false.
 */
package com.norledex.app.alerts.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchCallback implements Function0<Unit> {
    public final int actionIndex;
    public final Function0<Unit> onBeforeAction;
    public final Function1<Boolean, Unit> onResult;

    public SwitchCallback(int actionIndex, Function0<Unit> onBeforeAction, Function1<Boolean, Unit> onResult) {
        this.actionIndex = actionIndex;
        this.onBeforeAction = onBeforeAction;
        this.onResult = onResult;
    }

    @Override
    public Unit invoke() {
        // Every branch runs onBeforeAction before the result. For example, actionIndex 2 reaches
        // the default branch and calls onResult with false.
        switch (this.actionIndex) {
            case 0: {
                this.onBeforeAction.invoke();
                Boolean value = Boolean.TRUE;
                this.onResult.invoke(value);
                return Unit.INSTANCE;
            }
            case 1: {
                this.onBeforeAction.invoke();
                Boolean value = Boolean.TRUE;
                this.onResult.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                this.onBeforeAction.invoke();
                Boolean value = Boolean.FALSE;
                this.onResult.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
