/*
 * Keeps the arguments of one of two composable calls so that a restarted scope can run that call
 * again. The constructor chosen sets the variant: the Function0 overload gives 0 and the String
 * overload gives 1. invoke takes the composer and a boxed flags value, passes the stored arguments
 * back to the matching function, and returns Unit.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.app.alerts.ui.components.AlertChangesBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertChangesBannerUpdater implements Function2 {
    // 0 recomposes CloseButton, otherwise AlertChangesBanner.
    public final int variant;
    /**
     * In variant 0 these are the caller's changed flags. In variant 1 this is the first value
     * passed to AlertChangesBanner_XO_JAsU.
     */
    public final int firstInt;
    public final Object argument;
    public final long color;
    /**
     * In variant 0 this is passed as CloseButton_iJQMabo's last argument. In variant 1 these are
     * the changed flags, which go through updateChangedFlags.
     */
    public final int secondInt;

    public AlertChangesBannerUpdater(int firstInt, int secondInt, long color, String argument) {
        this.variant = 1;
        this.firstInt = firstInt;
        this.argument = argument;
        this.color = color;
        this.secondInt = secondInt;
    }

    public AlertChangesBannerUpdater(Function0 argument, long color, int firstInt, int secondInt) {
        this.variant = 0;
        this.argument = argument;
        this.color = color;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // The flags argument of the lambda is only unboxed, and the call uses the stored
                // flags instead. For example, stored flags of 4 become 4 | 1 = 5 before
                // updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                CenterTopAppBarKt.CloseButton_iJQMabo((Function0) this.argument, this.color, composer, updateChangedFlags, this.secondInt);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                // The same rule applies here, but to secondInt, because the constructors store the
                // flags in different fields.
                AlertChangesBannerKt.AlertChangesBanner_XO_JAsU(this.firstInt, (String) this.argument, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
        }
    }
}
