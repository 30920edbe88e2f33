/*
 * Re-invokes either ChoosePinStaticErrorScreenContent (selector 0) or LinkEntryPoints (any other
 * selector). It reuses the modifier, content lambda and flag masks captured at construction, so a
 * recomposition can call the same composable again with identical arguments.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.more.ui.views.LinkEntryPointsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChoosePinDelegateComposable implements Function2 {
    public final int which;

    public final Modifier modifier;

    public final Function2 content;
    /**
     * This is the changed mask from the original call, ORed with 1 before each re-invocation.
     */
    public final int changed;
    /**
     * This is the default-parameter mask, forwarded unchanged so omitted parameters keep their
     * defaults.
     */
    public final int defaults;

    public ChoosePinDelegateComposable(Modifier modifier, Function2 function2, int changed, int defaults, int which) {
        this.which = which;
        this.modifier = modifier;
        this.content = function2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int defaultFlags = this.defaults;
        int changedFlags = this.changed;
        Function2 function2 = this.content;
        Modifier modifier = this.modifier;
        switch (this.which) {
            case 0:
                // Setting bit 0 before updateChangedFlags (for example, 4 becomes 5) is done in
                // both branches, so either callee receives the same adjusted mask.
                ChoosePinScreenKt.ChoosePinStaticErrorScreenContent(modifier, function2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            default:
                LinkEntryPointsKt.LinkEntryPoints(modifier, function2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
