/*
 * Zero-argument function that calls the wrapped action once and returns Unit, whatever its
 * variant.
 */
package com.norledex.billpayment.ui.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Simple function invoker */
public final class InvokeDelegateAction implements Function0 {
    /**
     * The variant only selects a switch branch. Every branch does the same work, including default
     * for any value outside 0 to 28, so instances with different variants behave alike.
     */
    public final int variant;
    /**
     * Called on each invoke with no guard. A null action fails with a NullPointerException when
     * invoked, not at construction.
     */
    public final Function0 action;

    /**
     * The argument order is action first and variant second, the reverse of the field order.
     */
    public InvokeDelegateAction(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The switch covers cases 0 through 28 explicitly, and each branch invokes the action and
        // returns Unit. Adding a case only matters if its body differs from the others.
        switch (variant) {
            case 0:
                {
                    // Any exception thrown by the action propagates to the caller. Unit is
                    // returned only after the action completes normally.
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            // Negative or larger variants land here and behave exactly like the listed cases.
            default:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
