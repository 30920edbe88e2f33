/*
 * Re-invokes one move-money section on a later composition with the modifier, state, callback,
 * changed flags and defaults it captured. The variant selects the section: 0 for everyday banking,
 * 1 for manage my money, and any other value for transactions. Each branch returns Unit after the
 * call.
 */
package com.norledex.rallaren.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.rallaren.models.MoveMoneyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoveMoneySectionComposable implements Function2 {
    // 0: everyday banking, 1: manage my money, otherwise: transactions.
    public final int variant;
    public final Modifier modifier;
    public final MoveMoneyViewModel.MoveMoneyScreenState state;
    public final Function2 onAction;
    public final int changed;
    public final int defaults;

    public MoveMoneySectionComposable(Modifier modifier, MoveMoneyViewModel.MoveMoneyScreenState moveMoneyScreenState, Function2 onAction, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.state = moveMoneyScreenState;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int variant = this.variant;
        Modifier modifier = this.modifier;
        ((Integer) rawChanged).intValue();
        switch (variant) {
            case 0:
                // The stored flags get their lowest bit set and go through updateChangedFlags
                // before reaching the section. The stored defaults mask is passed through
                // unchanged.
                EveryDayBankingComponentKt.EveryDayBanking(modifier, this.state, this.onAction, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                ManageMyMoneyComponentKt.ManageMyMoneyScreen(modifier, this.state, this.onAction, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                TransactionComponentKt.TransactionComponent(modifier, this.state, this.onAction, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
