/*
 * A click handler for content whose visibility lives in a MutableState shared with the composables
 * that read it, so writing false makes them recompose.
 */
package com.norledex.transferfunds.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the dismiss callback, then hides by setting the visibility state to false.
public final class DismissAndHideAction implements Function0 {
    public final int kind;
    public final Function0<Unit> onDismissCallback;
    public final MutableState<Boolean> visibilityState;

    public DismissAndHideAction(Function0<Unit> function0, MutableState<Boolean> mutableState, int i) {
        this.kind = i;
        this.onDismissCallback = function0;
        this.visibilityState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other value run identical steps. Both call the callback before hiding,
        // so the callback still sees the state as true.
        switch (this.kind) {
            case 0:
                dismissAndHidePrimary();
                return Unit.INSTANCE;
            default:
                dismissAndHideSecondary();
                return Unit.INSTANCE;
        }
    }

    private void dismissAndHidePrimary() {
        this.onDismissCallback.invoke();
        this.visibilityState.setValue(false);
    }

    private void dismissAndHideSecondary() {
        this.onDismissCallback.invoke();
        this.visibilityState.setValue(false);
    }

}
