/*
 * Restarts TransactionCustomCard with its captured values, so Compose can redraw that card alone
 * during recomposition. The values are a modifier, three strings, a selected flag, a position, a
 * click callback, changed flags and defaults.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransactionCustomCardRestartLambda implements Function2 {
    public final boolean selected;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final int position;
    public final Function0 onClick;

    /**
     * Arguments are stored in the order the card composable takes them, and invoke forwards every
     * one of them unchanged.
     */
    public TransactionCustomCardRestartLambda(Modifier modifier, String title, String subtitle, String detail, boolean selected, int position, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.selected = selected;
        this.position = position;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored flags to force recomposition; the flags given to invoke are
        // unboxed only and have no effect.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer passed to invoke is the only value that is not captured; everything else
        // comes from the fields set at construction.
        TransactionCustomCardKt.TransactionCustomCard(this.modifier, this.title, this.subtitle, this.detail, this.selected, this.position, this.onClick, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
