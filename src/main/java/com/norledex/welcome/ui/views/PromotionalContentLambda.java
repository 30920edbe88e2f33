/*
 * Wraps a call to PromotionalContent.Content as a Compose Function2, so the runtime can run it
 * again on recomposition with the saved modifier and changed flags.
 */
package com.norledex.welcome.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromotionalContentLambda implements Function2<Composer, Integer, Unit> {
    public final PromotionalContent content;
    public final Modifier modifier;
    public final int changed;

    public PromotionalContentLambda(PromotionalContent promotionalContent, Modifier modifier, int changed) {
        this.content = promotionalContent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        num.intValue();
        // OR-ing 1 sets the low force bit, as Compose restart lambdas do, and updateChangedFlags
        // adjusts the saved parameter bits before Content runs again.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.content.Content(this.modifier, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
