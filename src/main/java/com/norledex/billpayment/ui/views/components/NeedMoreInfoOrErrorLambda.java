/*
 * Restarts either BillPaymentTabletTabsNeedMoreInfo or ErrorScreen with a captured boolean, a
 * Function0 callback and changed flags, so Compose can rerun the chosen call alone. No defaults
 * value is stored, and both targets are called with exactly four arguments: the boolean, the
 * callback, the composer and the updated flags.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.threeds.ui.screens.error.ErrorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NeedMoreInfoOrErrorLambda implements Function2 {
    // 0 restarts the need-more-info tabs, any other value the error screen.
    public final int kind;
    public final boolean show;
    public final Function0 onAction;
    public final int changed;

    /**
     * kind comes from the caller; 0 picks the tablet tabs, and any other value, with no check,
     * picks ErrorScreen.
     */
    public NeedMoreInfoOrErrorLambda(boolean show, Function0 onAction, int changed, int kind) {
        this.kind = kind;
        this.show = show;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Setting bit 0 before updateChangedFlags forces the rerun call to recompose; the
                // flags passed to invoke are unboxed and then dropped.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BillPaymentNeedMoreInfoComponentKt.BillPaymentTabletTabsNeedMoreInfo(this.show, this.onAction, composer, updateChangedFlags);
                break;
            default:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ErrorScreenKt.ErrorScreen(this.show, this.onAction, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
