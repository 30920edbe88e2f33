/*
 * Adapts a no-argument callback so that one class can serve many call sites, told apart only by an
 * integer variant. invoke reads the callback once, switches on the variant, and either calls the
 * callback or returns at once. The callback's own return value is dropped, and Unit is returned on
 * every path. Both fields are final and set in the constructor, so a given instance always behaves
 * the same way.
 */
package com.norledex.billpayment.ui.views.screens;

import kotlin.Unit;

// Wraps a callback; every variant except 7 forwards the call.
public final class IndexedCallback implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * Parameter order is callback, then variant. No null check is made: a null callback raises
     * NullPointerException only when invoke reaches a call, so with variant 7 it is never touched.
     */
    public IndexedCallback(kotlin.jvm.functions.Function0 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0 callback = this.callback;
        switch (this.variant) {
            case 0:
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
                callback.invoke();
                return Unit.INSTANCE;
            case 3:
                callback.invoke();
                return Unit.INSTANCE;
            case 4:
                callback.invoke();
                return Unit.INSTANCE;
            case 5:
                callback.invoke();
                return Unit.INSTANCE;
            case 6:
                callback.invoke();
                return Unit.INSTANCE;
            // The single case that returns without running the callback, so an instance built with
            // 7 does nothing however often it is invoked.
            case 7:
                return Unit.INSTANCE;
            case 8:
                callback.invoke();
                return Unit.INSTANCE;
            case 9:
                callback.invoke();
                return Unit.INSTANCE;
            case 10:
                callback.invoke();
                return Unit.INSTANCE;
            case 11:
                callback.invoke();
                return Unit.INSTANCE;
            case 12:
                callback.invoke();
                return Unit.INSTANCE;
            case 13:
                callback.invoke();
                return Unit.INSTANCE;
            case 14:
                callback.invoke();
                return Unit.INSTANCE;
            case 15:
                callback.invoke();
                return Unit.INSTANCE;
            case 16:
                callback.invoke();
                return Unit.INSTANCE;
            case 17:
                callback.invoke();
                return Unit.INSTANCE;
            case 18:
                callback.invoke();
                return Unit.INSTANCE;
            case 19:
                callback.invoke();
                return Unit.INSTANCE;
            case 20:
                callback.invoke();
                return Unit.INSTANCE;
            case 21:
                callback.invoke();
                return Unit.INSTANCE;
            case 22:
                callback.invoke();
                return Unit.INSTANCE;
            case 23:
                callback.invoke();
                return Unit.INSTANCE;
            case 24:
                callback.invoke();
                return Unit.INSTANCE;
            case 25:
                callback.invoke();
                return Unit.INSTANCE;
            case 26:
                callback.invoke();
                return Unit.INSTANCE;
            case 27:
                callback.invoke();
                return Unit.INSTANCE;
            case 28:
                callback.invoke();
                return Unit.INSTANCE;
            // Any value outside 0 to 28, such as -1 or 29, lands here and still forwards the call
            // exactly once.
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
