/*
 * Restart callback shared by two horizontal card lists. It captures a modifier, an item list, a
 * per-card action callback and two flag words, and on invoke replays them into either
 * ContextualInsightsCardsContent or PromotionalContentHorizontalPager, chosen by $variant. Both
 * targets take the same argument shape, so one class serves both and only the called function
 * differs.
 */
package com.norledex.composeui.contextualInsights;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.welcome.ui.views.PromotionalContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextualInsightsPagerContent implements Function2 {
    /**
     * 0 selects the contextual insights cards; every other value selects the promotional pager.
     */
    public final int $variant;
    public final Modifier $modifier;
    public final List $items;
    public final Function1 $onCardAction;
    /**
     * $$changed is OR-ed with 1 on restart, while $$default is forwarded untouched.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * The constructor's parameter order differs from the field order: variant comes last here, so
     * callers must pass it as the sixth argument.
     */
    public ContextualInsightsPagerContent(Modifier modifier, List list, Function1 onCardAction, int changed, int defaults, int variant) {
        this.$variant = variant;
        this.$modifier = modifier;
        this.$items = list;
        this.$onCardAction = onCardAction;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$variant) {
            case 0:
                {
                    // The flags passed in are unboxed and ignored; the stored $$changed is used
                    // instead.
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    // Modifier, items and callback go to the callee in the same order they were
                    // captured, followed by the recomputed flags and the unchanged $$default.
                    ContextualInsightsCardsContentKt.ContextualInsightsCardsContent(this.$modifier, this.$items, this.$onCardAction, composer, updateChangedFlags, this.$$default);
                    return Unit.INSTANCE;
                }
            // The default branch catches every variant other than 0, not just 1.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    // Takes the same arguments as the cards branch, so both targets share one
                    // restart path.
                    PromotionalContentKt.PromotionalContentHorizontalPager(this.$modifier, this.$items, this.$onCardAction, composer, updateChangedFlags, this.$$default);
                    return Unit.INSTANCE;
                }
        }
    }
}
