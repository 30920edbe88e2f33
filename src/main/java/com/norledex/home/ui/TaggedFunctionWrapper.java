/*
 * Wraps a Function0 with an integer tag and forwards each invoke to it, discarding whatever the
 * wrapped function returns. The tag only picks the value handed back: 9 yields Boolean.TRUE. Every
 * other tag yields Unit, including negative ones and values above 28.
 */
package com.norledex.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaggedFunctionWrapper implements Function0 {

    /**
     * Affects only the return value; the wrapped action runs the same way for every tag.
     */
    public final int type;
    /**
     * The wrapped callback, run on every invoke; its own result is ignored.
     */
    public final Function0 action;

    public TaggedFunctionWrapper(Function0 function0, int type) {
        this.type = type;
        this.action = function0;
    }

    /**
     * A caller that expects a Boolean result must build the wrapper with tag 9. With any other tag
     * the result is Unit, and casting it to Boolean throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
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
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            // Tag 9 is the only case with a different result. For example, new
            // TaggedFunctionWrapper(f, 9).invoke() calls f once and then returns Boolean.TRUE.
            case 9:
                this.action.invoke();
                return Boolean.TRUE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // Any tag not listed, for example -1 or 30, still runs the action and returns Unit, so
            // an out-of-range tag behaves like the ordinary tags.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
