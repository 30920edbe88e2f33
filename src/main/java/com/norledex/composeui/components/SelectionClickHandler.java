/*
 * Handles a click that is tied to one index and a MutableState shared across handlers. Depending
 * on its variant, the handler either reports whether that index is selected or makes it the
 * selected one, so handlers built on the same state stay in step.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionClickHandler implements Function0 {
    // 0: reports whether index is selected, otherwise: selects index
    public final int variant;
    public final MutableState selectedState;
    public final int index;

    public SelectionClickHandler(int index, MutableState selectedState, int variant) {
        this.variant = variant;
        this.selectedState = selectedState;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The return type depends on the variant: variant 0 returns a Boolean and every other
        // variant returns Unit.
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.selectedState;
                Integer num = (Integer) mutableState.getValue();
                boolean isSelected = false;
                // A null stored value means nothing is selected, so the result stays false.
                if (num != null) {
                    int intValue = num.intValue();
                    int index = this.index;
                    if (index == intValue) {
                        isSelected = true;
                    }
                }
                return Boolean.valueOf(isSelected);
            default:
                // Any nonzero variant replaces the selection. With index 3, for example, the state
                // holds 3, and a variant 0 handler for index 3 then returns true.
                this.selectedState.setValue(Integer.valueOf(this.index));
                return Unit.INSTANCE;
        }
    }
}
