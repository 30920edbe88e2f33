/*
 * Restarts SampleBillDisplayComponent_rAjV9yQ with a captured text, a float size, changed flags
 * and defaults, so Compose can rerun that composable alone during recomposition.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SampleBillDisplayLambda implements Function2 {
    public final float size;
    public final int changed;
    public final String text;
    public final int defaults;

    public SampleBillDisplayLambda(String text, float size, int changed, int defaults) {
        this.text = text;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changedArg passed in is unboxed and then dropped; what reaches the composable is the
        // stored flags with bit 0 set, which forces it to recompose.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SampleBillDisplayComponentKt.SampleBillDisplayComponent_rAjV9yQ(this.text, this.size, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
