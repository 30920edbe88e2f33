/*
 * Renders one screen body by calling three section composables in a fixed order: everyday banking,
 * manage my money, then transactions. All three get the same modifier, screen state and action
 * callback held in this Function2. The composer skips the whole body when its flags allow it.
 */
package com.norledex.rallaren.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.rallaren.models.MoveMoneyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoveMoneyContentComposable implements Function2 {
    public final Modifier modifier;
    public final MoveMoneyViewModel.MoveMoneyScreenState state;
    public final Function2 onAction;

    public MoveMoneyContentComposable(Modifier modifier, MoveMoneyViewModel.MoveMoneyScreenState moveMoneyScreenState, Function2 onAction) {
        this.modifier = modifier;
        this.state = moveMoneyScreenState;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int intValue = ((Number) rawChanged).intValue();
        // The body runs unless the low two bits of the flags equal 2 and the composer can skip. In
        // that one case it only jumps to the group end.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(195450519, intValue, -1, "com.norledex.rallaren.ui.views.MoveMoney.<anonymous>.<anonymous> (MoveMoneyScreen.kt:43)");
            }
            Modifier modifier = this.modifier;
            MoveMoneyViewModel.MoveMoneyScreenState moveMoneyScreenState = this.state;
            Function2 onAction = this.onAction;
            // Each section is passed 0 for its changed flags and 0 for its defaults. The order of
            // these three calls is the order the sections appear on screen.
            EveryDayBankingComponentKt.EveryDayBanking(modifier, moveMoneyScreenState, onAction, composer, 0, 0);
            ManageMyMoneyComponentKt.ManageMyMoneyScreen(this.modifier, this.state, this.onAction, composer, 0, 0);
            TransactionComponentKt.TransactionComponent(this.modifier, this.state, this.onAction, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
