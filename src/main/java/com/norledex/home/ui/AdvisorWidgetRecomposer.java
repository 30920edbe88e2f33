/*
 * Re-enters one of two advisor composables with the arguments captured when it was built, each
 * time the runtime calls it with a composer. The constructor stores every argument once. invoke
 * then picks the target by lambdaId and forwards the stored values unchanged, so each re-run
 * repeats the original call exactly. It always returns Unit, because the work is done through the
 * composer and not through the return value.
 */
package com.norledex.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.data.contact.FinancialAdvisorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdvisorWidgetRecomposer implements Function2 {
    // Selects whether the widget or its content is recomposed
    public final int lambdaId;
    public final Modifier modifier;
    public final FinancialAdvisorInfo advisorInfo;
    public final boolean expanded;
    public final Function1 onSeeDetailClick;
    public final Function1 onPhoneClick;
    public final Function0 onDismiss;
    public final boolean enabled;
    /**
     * Flags from the original call. invoke sets bit 1 on them before every re-entry and passes the
     * result through updateChangedFlags; for example, a stored 6 becomes 7 before the update.
     */
    public final int changed;
    /**
     * Passed through untouched to whichever composable runs, in the last argument position.
     */
    public final int defaults;

    /**
     * lambdaId comes last in the parameter list. The value 0 selects FinancialAdvisorWidget, and
     * every other value, such as 1 or 5, falls to the default branch and selects
     * AdvisorWidgetContent.
     */
    public AdvisorWidgetRecomposer(Modifier modifier, FinancialAdvisorInfo advisorInfo, boolean expanded, Function1 onSeeDetailClick, Function1 onPhoneClick, Function0 onDismiss, boolean enabled, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.modifier = modifier;
        this.advisorInfo = advisorInfo;
        this.expanded = expanded;
        this.onSeeDetailClick = onSeeDetailClick;
        this.onPhoneClick = onPhoneClick;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FinancialAdvisorWidgetKt.FinancialAdvisorWidget(this.modifier, this.advisorInfo, this.expanded, this.onSeeDetailClick, this.onPhoneClick, this.onDismiss, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Gets the same ten arguments and the same flag handling as the widget branch, so
                // the two targets need matching parameter lists for this class to keep compiling.
                FinancialAdvisorWidgetKt.AdvisorWidgetContent(this.modifier, this.advisorInfo, this.expanded, this.onSeeDetailClick, this.onPhoneClick, this.onDismiss, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
