/*
 * Restarts one of two add-payee composables with the same captured modifier, response, changed
 * flags and defaults, so Compose can rerun that call alone during recomposition. The kind field,
 * fixed by whichever constructor was used, picks the target in invoke. The two constructors differ
 * only in argument order, which matches the parameter order of the composable each one leads to.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.billpayment.data.model.AddPayeeResponse;
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeConfirmationContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddPayeeContentLambda implements Function2 {
    // 0 restarts the detail content, any other value the confirmation content.
    public final int kind;
    public final AddPayeeResponse response;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;

    /**
     * Always sets kind 0, so invoke reruns AddPayeeDetailContent, whose parameters come in this
     * same order.
     */
    public AddPayeeContentLambda(Modifier modifier, AddPayeeResponse response, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.response = response;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always sets kind 1, so invoke reruns AddPayeeConfirmationContent, which takes the response
     * before the modifier.
     */
    public AddPayeeContentLambda(AddPayeeResponse response, Modifier modifier, int changed, int defaults) {
        this.kind = 1;
        this.response = response;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // The changedArg value is unboxed but not used; the stored flags are sent instead,
                // with bit 0 set by changed | 1 so the rerun call is forced to recompose, then
                // passed through updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AddPayeeDetailContentKt.AddPayeeDetailContent(this.modifier, this.response, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AddPayeeConfirmationContentKt.AddPayeeConfirmationContent(this.response, this.modifier, composer, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
