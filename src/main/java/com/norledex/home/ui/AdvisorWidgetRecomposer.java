/*
 * Holds every argument of one advisor widget call so the call can be run again later as a
 * Function2 over a Composer and an Integer. invoke repeats the call with the stored modifier,
 * advisor info, flags and callbacks. It calls FinancialAdvisorWidget when lambdaId is 0 and
 * AdvisorWidgetContent otherwise, passing the stored changed mask with its lowest bit set and the
 * stored defaults mask.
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
     * Changed mask from the first call; invoke ORs 1 into it before every replay, so a stored 4 is
     * handed on as 5 to updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    /**
     * Parameter order differs from field order: the selector comes last (i3), after changed (i)
     * and defaults (i2), so callers must pass the id as the final argument.
     */
    public AdvisorWidgetRecomposer(Modifier modifier, FinancialAdvisorInfo advisorInfo, boolean z, Function1 function1, Function1 function12, Function0 function0, boolean z2, int i, int i2, int i3) {
        this.lambdaId = i3;
        this.modifier = modifier;
        this.advisorInfo = advisorInfo;
        this.expanded = z;
        this.onSeeDetailClick = function1;
        this.onPhoneClick = function12;
        this.onDismiss = function0;
        this.enabled = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only id 0 replays the full widget; every other id, such as 1, takes the default branch.
        switch (this.lambdaId) {
            case 0:
                // The second argument must be an Integer, or the cast on the next line throws
                // ClassCastException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FinancialAdvisorWidgetKt.FinancialAdvisorWidget(this.modifier, this.advisorInfo, this.expanded, this.onSeeDetailClick, this.onPhoneClick, this.onDismiss, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                FinancialAdvisorWidgetKt.AdvisorWidgetContent(this.modifier, this.advisorInfo, this.expanded, this.onSeeDetailClick, this.onPhoneClick, this.onDismiss, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
