/*
 * Restart callback that redraws DotsIndicator with the page count, current page, selection handler
 * and visibility captured at the original call. The changed argument passed to invoke is ignored.
 * Instead, the captured $$changed, with its lowest bit set, and $$default are forwarded.
 */
package com.norledex.composeui.components.brazeCards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final public class DotsIndicatorLambda implements Function2 {
    public final int $$changed;
    /**
     * Bit mask of parameters left at their defaults in the original call, passed through as is so
     * defaults resolve the same way on restart.
     */
    public final int $$default;
    public final boolean $isVisible;
    public final Modifier $modifier;
    /**
     * Page index as captured, so a restart redraws this value rather than reading a newer one.
     */
    public final int $page;
    public final Function1 $onPageSelected;
    public final int $pageCount;

    public DotsIndicatorLambda(Modifier modifier, int pageCount, int page, Function1 onPageSelected, boolean isVisible, int changed, int defaults) {
        this.$modifier = modifier;
        this.$pageCount = pageCount;
        this.$page = page;
        this.$onPageSelected = onPageSelected;
        this.$isVisible = isVisible;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        ContentCardComponentKt.DotsIndicator(this.$modifier, this.$pageCount, this.$page, this.$onPageSelected, this.$isVisible, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
