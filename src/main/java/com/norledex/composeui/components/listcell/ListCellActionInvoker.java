/*
 * Re-invokes the list cell action preview on recomposition, passing the two captured booleans and
 * the Composer it receives.
 */
package com.norledex.composeui.components.listcell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback that re-runs the list cell action preview with its captured arguments
public final class ListCellActionInvoker implements Function2 {
    public final boolean firstOption;
    public final boolean secondOption;
    public final int changed;

    public ListCellActionInvoker(int changed, boolean firstOption, boolean secondOption) {
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // OR-ing in 1 sets the lowest flag bit before the runtime adjusts the flags, so a stored
        // changed of 0 is passed on as updateChangedFlags(1).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ListCellActionKt.ListCellActionPreview(firstOption, secondOption, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
