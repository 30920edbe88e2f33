/*
 * Forwards an event to a wrapped no-argument callback and returns Unit, so it can stand wherever a
 * Kotlin () -> Unit is expected. The kind fixed at construction selects a switch branch, each
 * branch runs the same wrapped action, and only kind 6 checks for null first.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickForwarder implements Function0 {
    /**
     * Read on every invoke; values 0 to 28 have their own cases, and anything else, including
     * negatives, falls to default, which behaves like the other branches apart from 6.
     */
    public final int kind;
    /**
     * Must be non-null for every kind except 6, or invoke throws NullPointerException.
     */
    public final Function0 action;

    /**
     * Stores both values unchanged with no null check, so a null action only fails later, when a
     * branch other than 6 runs.
     */
    public ClickForwarder(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Function0 action = this.action;
        switch (i) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                // Kind 6 tolerates a missing action: with a null action it does nothing and still
                // returns Unit.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                action.invoke();
                return Unit.INSTANCE;
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                action.invoke();
                return Unit.INSTANCE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                action.invoke();
                return Unit.INSTANCE;
            case 19:
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                action.invoke();
                return Unit.INSTANCE;
            case 21:
                action.invoke();
                return Unit.INSTANCE;
            case 22:
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                action.invoke();
                return Unit.INSTANCE;
            case 24:
                action.invoke();
                return Unit.INSTANCE;
            case 25:
                action.invoke();
                return Unit.INSTANCE;
            case 26:
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                action.invoke();
                return Unit.INSTANCE;
            case 28:
                action.invoke();
                return Unit.INSTANCE;
            // Reached for kinds above 28 or below 0; e.g. kind 40 invokes action exactly as kind 0
            // does.
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
