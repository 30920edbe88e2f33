/*
 * Wraps a no-argument action and runs it according to a numeric kind chosen at construction,
 * returning either Unit or Boolean.TRUE. Most kinds simply invoke the action. Kinds 0 and 3 skip
 * it when it is null, kind 8 never calls it, and kinds 15, 17 and 18 return TRUE after running it.
 * Every kind not listed, including negative values, follows the default branch and invokes the
 * action.
 */
package com.norledex.composeui.components;

import com.norledex.composeui.components.brazeCards.ContentCardComponentKt;
import com.norledex.models.ContentCardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    /**
     * Selects the branch in invoke; the same wrapped action yields a different result type
     * depending on this value.
     */
    public final int kind;
    public final Function0 action;

    /**
     * The action may be null only for kinds 0, 3 and 8; with any other kind, a null action throws
     * a NullPointerException when invoke runs.
     */
    public CallbackInvoker(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 function0 = this.action;
        switch (this.kind) {
            // Kinds 0 and 3 are the only branches that check for null, so a missing action there
            // becomes a no-op returning Unit.
            case 0:
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                ContentCardItem contentCardItem = ContentCardComponentKt.sampleNewsCard;
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                function0.invoke();
                return Unit.INSTANCE;
            case 5:
                function0.invoke();
                return Unit.INSTANCE;
            case 6:
                function0.invoke();
                return Unit.INSTANCE;
            case 7:
                function0.invoke();
                return Unit.INSTANCE;
            // Kind 8 ignores the action entirely and just returns Unit.
            case 8:
                return Unit.INSTANCE;
            case 9:
                function0.invoke();
                return Unit.INSTANCE;
            case 10:
                function0.invoke();
                return Unit.INSTANCE;
            case 11:
                function0.invoke();
                return Unit.INSTANCE;
            case 12:
                function0.invoke();
                return Unit.INSTANCE;
            case 13:
                function0.invoke();
                return Unit.INSTANCE;
            case 14:
                function0.invoke();
                return Unit.INSTANCE;
            // Returns Boolean.TRUE rather than Unit, as kinds 17 and 18 also do, so only these
            // kinds give a result that can be cast to Boolean.
            case 15:
                function0.invoke();
                return Boolean.TRUE;
            case 16:
                function0.invoke();
                return Unit.INSTANCE;
            case 17:
                function0.invoke();
                return Boolean.TRUE;
            case 18:
                function0.invoke();
                return Boolean.TRUE;
            case 19:
                function0.invoke();
                return Unit.INSTANCE;
            case 20:
                function0.invoke();
                return Unit.INSTANCE;
            case 21:
                function0.invoke();
                return Unit.INSTANCE;
            case 22:
                function0.invoke();
                return Unit.INSTANCE;
            case 23:
                function0.invoke();
                return Unit.INSTANCE;
            case 24:
                function0.invoke();
                return Unit.INSTANCE;
            case 25:
                function0.invoke();
                return Unit.INSTANCE;
            case 26:
                function0.invoke();
                return Unit.INSTANCE;
            case 27:
                function0.invoke();
                return Unit.INSTANCE;
            case 28:
                function0.invoke();
                return Unit.INSTANCE;
            // Any kind outside 0 to 28 lands here and runs the action.
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
