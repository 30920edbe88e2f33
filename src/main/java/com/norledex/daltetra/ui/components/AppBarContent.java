/*
 * Holds every argument of one AppBar_raHPLZ4 call so the Compose runtime can run that call again
 * when the app bar's scope has to recompose. The runtime calls the boxed invoke, which unboxes the
 * Integer and forwards to the int overload, and that overload replays the stored values with the
 * current composer. All fields are final, so each replay sees exactly the values given at
 * construction.
 */
package com.norledex.daltetra.ui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarContent implements Function2<Composer, Integer, Unit> {
    public final Modifier $this_AppBar;
    public final long $backgroundColor;
    public final float $elevation;
    public final PaddingValues $contentPadding;
    public final Shape $shape;
    public final Function3 $$this$MultiContentMeasurePolicy_measurePolicy;
    public final int $changed;
    public final int $nestedRegionsCount;

    /**
     * Arguments are stored in the order AppBar_raHPLZ4 takes them; $nestedRegionsCount receives
     * the defaults argument and is passed back unchanged as the last argument.
     */
    public AppBarContent(Modifier modifier, long backgroundColor, float elevation, PaddingValues paddingValues, Shape shape, Function3 function3, int changed, int defaults) {
        this.$this_AppBar = modifier;
        this.$backgroundColor = backgroundColor;
        this.$elevation = elevation;
        this.$contentPadding = paddingValues;
        this.$shape = shape;
        this.$$this$MultiContentMeasurePolicy_measurePolicy = function3;
        this.$changed = changed;
        this.$nestedRegionsCount = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // ORing in the lowest bit marks the replay as forced before updateChangedFlags adjusts the
        // mask, so the restarted call is not skipped; a stored $changed of 0 becomes 1 here.
        AppBarKt.AppBar_raHPLZ4(this.$this_AppBar, this.$backgroundColor, this.$elevation, this.$contentPadding, this.$shape, this.$$this$MultiContentMeasurePolicy_measurePolicy, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$nestedRegionsCount);
    }
}
