/*
 * Restarts one of four composables that each take a modifier and a text string, so Compose can
 * rerun that call alone with the captured values during recomposition. The kind field picks the
 * target: 0, 1 and 2 lead to TransactionDateHeaderComponent, TitleTopBar and InfoDisclaimer. Any
 * other value, including 3, leads to CardSummary, which takes the text before the modifier.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.daltetra.ui.components.InfoDisclaimerKt;
import com.norledex.linkaccount.ui.screens.LinkAccountVerificationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderComponentLambda implements Function2 {
    // Selects which composable is restarted by invoke.
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Fixes kind at 3, which falls through to the default branch and so reruns CardSummary.
     */
    public HeaderComponentLambda(int changed, int defaults, Modifier modifier, String text) {
        this.kind = 3;
        this.text = text;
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
                // Each branch sets bit 0 of the stored flags before passing them through
                // updateChangedFlags, which forces the rerun call to recompose; the unboxed
                // changedArg is not used.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TransactionDateHeaderComponentKt.TransactionDateHeaderComponent(this.modifier, this.text, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CenterTopAppBarKt.TitleTopBar(this.modifier, this.text, composer, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InfoDisclaimerKt.InfoDisclaimer(this.modifier, this.text, composer, updateChangedFlags3, this.defaults);
                return Unit.INSTANCE;
            // Reached by kind 3 and by every value other than 0, 1 and 2, so an unexpected kind
            // reruns CardSummary instead of failing.
            default:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LinkAccountVerificationScreenKt.CardSummary(this.text, this.modifier, composer, updateChangedFlags4, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * kind comes from the caller here; only 0, 1 and 2 choose the first three targets.
     */
    public HeaderComponentLambda(int changed, Modifier modifier, String text, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }
}
