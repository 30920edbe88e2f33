/*
 * When invoked, runs three actions in order if the condition captured at construction is true, or
 * otherwise reports false to the Function1 callback and then runs the fallback action. On the
 * false path the callback runs before the fallback, the reverse of the order ToggleAction uses.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleActionWithCallbacks implements Function0 {
    public final int variant;
    public final boolean condition;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function1 callback;
    public final Function0 otherwiseAction;

    /**
     * The variant is the last parameter; the switch in invoke runs the same steps for every value.
     */
    public ToggleActionWithCallbacks(boolean condition, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 callback, Function0 otherwiseAction, int variant) {
        this.variant = variant;
        this.condition = condition;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.callback = callback;
        this.otherwiseAction = otherwiseAction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The actions run one after another on the calling thread; if one throws, the ones
                // after it do not run and the exception leaves invoke.
                if (this.condition) {
                    this.firstAction.invoke();
                    this.secondAction.invoke();
                    this.thirdAction.invoke();
                } else {
                    // The callback receives false before the fallback action runs; keep this order
                    // if either depends on the other's effects.
                    this.callback.invoke(Boolean.FALSE);
                    this.otherwiseAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.condition) {
                    this.firstAction.invoke();
                    this.secondAction.invoke();
                    this.thirdAction.invoke();
                } else {
                    this.callback.invoke(Boolean.FALSE);
                    this.otherwiseAction.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
