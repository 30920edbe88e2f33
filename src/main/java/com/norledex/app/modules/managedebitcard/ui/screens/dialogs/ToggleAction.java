/*
 * Runs one of two fixed action sequences when invoked, chosen by a condition captured at
 * construction. When the condition is true it runs the first and then the second action; otherwise
 * it runs the fallback action and then reports false through the Function1 callback.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final int variant;
    public final boolean condition;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 otherwiseAction;
    public final Function1 callback;

    /**
     * The condition is stored once here, so a later change to the caller's value does not change
     * which branch invoke takes.
     */
    public ToggleAction(boolean condition, Function0 firstAction, Function0 secondAction, Function0 otherwiseAction, Function1 callback, int variant) {
        this.variant = variant;
        this.condition = condition;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.otherwiseAction = otherwiseAction;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both branches of this switch carry out the same steps, so the variant does not change
        // the outcome.
        switch (this.variant) {
            case 0:
                if (this.condition) {
                    this.firstAction.invoke();
                    this.secondAction.invoke();
                } else {
                    this.otherwiseAction.invoke();
                    // The false value is passed boxed as Boolean.FALSE, since a Function1 takes an
                    // Object argument.
                    this.callback.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                if (this.condition) {
                    this.firstAction.invoke();
                    this.secondAction.invoke();
                } else {
                    this.otherwiseAction.invoke();
                    this.callback.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
