/*
 * Toggle handler for one row of an expandable list; it flips a shared MutableState that holds the
 * expanded row's index, with -1 written when a row collapses.
 */
package com.norledex.faq.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickActionLambda implements Function0 {
    public final int index;
    public final MutableState state;

    public ClickActionLambda(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        // The state must hold a non-null Integer, or the cast and unboxing here fail.
        int currentIndex = ((Integer) mutableState.getValue()).intValue();
        // For example, with the state at 2, row 2 writes -1 and row 4 writes 4.
        int i = this.index;
        // Clicking the already expanded item collapses it, any other item becomes the expanded one.
        mutableState.setValue(Integer.valueOf(currentIndex == i ? -1 : i));
        return Unit.INSTANCE;
    }
}
